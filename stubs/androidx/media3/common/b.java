// Plain stand-in for androidx.media3 (AARs, not served as jars): the obfuscated Format, with its MIME type m and its size s x t.
package androidx.media3.common;

public class b {
    public String m;
    /** The width and height (-1 when unknown). */
    public int s = -1;
    public int t = -1;
}
