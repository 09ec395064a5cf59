// Plain stand-in for androidx.media3 (AARs, not served as jars): feeds the input buffers of a codec from a thread; it feeds none.
package unnamed;

public class BufferEnqueuer {
    public BufferEnqueuer(android.media.MediaCodec codec, android.os.HandlerThread thread) {
    }
}
