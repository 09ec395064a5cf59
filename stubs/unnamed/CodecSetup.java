// Plain stand-in for androidx.media3 (AARs, not served as jars): the configuration of a codec to create.
package unnamed;

public class CodecSetup {
    public CodecInfo codecInfo;
    public androidx.media3.common.b format;
    public android.media.MediaFormat mediaFormat;
    public android.view.Surface surface;
    public android.media.MediaCrypto crypto;
}
