// Plain stand-in for androidx.media3 (AARs, not served as jars): a codec adapter: configures and releases the platform codec.
package unnamed;

public class CodecAdapter {
    public final android.media.MediaCodec codec;

    public CodecAdapter(android.media.MediaCodec codec, android.os.HandlerThread thread, BufferQueue queue) {
        this.codec = codec;
    }

    public static void configure(CodecAdapter adapter, android.media.MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
        adapter.codec.configure(format, surface, crypto, flags);
    }

    public void release() {
        codec.release();
    }
}
