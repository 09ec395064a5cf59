// Plain stand-in for androidx.media3 (AARs, not served as jars): the synchronous input buffer queue.
package unnamed;

public class SyncBufferQueue extends BufferQueue {
    public SyncBufferQueue(android.media.MediaCodec codec) {
    }
}
