// Plain stand-in for androidx.media3 (AARs, not served as jars): the configuration of a codec to create.
package unnamed;

public class CodecConfig {
    public Object codecInfo;
    public Object hook;
    public Object surface;
    public Object mediaFormat;
    public Object crypto;
}
