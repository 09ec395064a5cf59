// Plain stand-in for androidx.media3's BaseMediaChunkIterator, renamed into the unnamed package (not served as a jar): an index stepping from the first to the last, checked to be in range before it is read.
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexRangeCursor {
    public final long fromIndex;
    public final long toIndex;
    public long currentIndex;

    public IndexRangeCursor(long fromIndex, long toIndex, int unused) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.currentIndex = fromIndex - 1;
    }

    public void checkInBounds() {
        if (currentIndex < fromIndex || currentIndex > toIndex) {
            throw new NoSuchElementException();
        }
    }

    public abstract long currentStart();

    public abstract long currentEnd();
}
