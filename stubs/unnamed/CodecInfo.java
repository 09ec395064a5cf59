// Plain stand-in for androidx.media3 (AARs, not served as jars): the name and abilities of a codec.
package unnamed;

public class CodecInfo {
    public String name;
    public boolean detachedSurfaceSupported;
}
