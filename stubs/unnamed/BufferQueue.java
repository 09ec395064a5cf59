// Plain stand-in for androidx.media3 (AARs, not served as jars): the input buffer queue of a codec.
package unnamed;

public class BufferQueue {
}
