// Plain stand-in for androidx.media3 (AARs, not served as jars): the codec factory interface.
package unnamed;

public interface CodecFactory {
    CodecAdapter createCodecAdapter(CodecSetup setup) throws java.io.IOException;
}
