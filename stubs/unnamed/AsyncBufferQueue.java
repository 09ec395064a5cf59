// Plain stand-in for androidx.media3 (AARs, not served as jars): the asynchronous input buffer queue.
package unnamed;

public class AsyncBufferQueue extends BufferQueue {
    public AsyncBufferQueue(android.media.MediaCodec codec, android.os.HandlerThread thread) {
    }
}
