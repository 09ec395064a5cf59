// Plain stand-in for androidx.media3 (AARs, not served as jars): the length and last touch of a cached file.
package unnamed;

public class FileMetadata {
    public final long length;
    public final long lastTouchTimestamp;

    public FileMetadata(long length, long lastTouchTimestamp) {
        this.length = length;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
