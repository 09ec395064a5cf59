/*
 * Declares timing and seek queries: duration, time and position conversions, sync and seek points,
 * and whether seeking is possible.
 */
package unnamed;

public interface TimeIndex {
    long adjustSeekTime(long l, long l2);

    long getPositionUs(long l, long l2);

    long getNearestSync(long l, long l2);

    long getTimeUs(long l);

    long getStartTime(long l, long l2);

    long getEndTime(long l);

    long getDurationUs();

    SeekPoints getSeekPoints(long l);

    boolean isSeekable();

    long getOffset(long l, long l2);
}
