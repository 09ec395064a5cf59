// Plain stand-in for androidx.media3's segment index (the times of each segment), renamed into the unnamed package (not served as a jar).
package unnamed;

public interface LongRangeSource {
    long startAt(long index);

    long endAt(long index);
}
