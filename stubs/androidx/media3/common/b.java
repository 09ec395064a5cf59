// Plain stand-in for androidx.media3 (AARs, not served as jars): the obfuscated Format, with its MIME type m.
package androidx.media3.common;

public class b {
    public String m;
}
