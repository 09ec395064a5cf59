// Plain stand-in for androidx.media3 (AARs, not served as jars): the codec adapter factory interface.
package unnamed;

public interface CodecAdapterFactory {
    AsyncCodecAdapter createAsyncAdapter(CodecConfig config) throws java.io.IOException;
}
