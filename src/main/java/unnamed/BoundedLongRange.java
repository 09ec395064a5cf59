/*
 * Exposes the start and end of the range at the cursor's current index by reading them from a
 * LongRangeSource, after checkInBounds runs.
 */
package unnamed;

public final class BoundedLongRange extends IndexRangeCursor {
    public final LongRangeSource source;

    public BoundedLongRange(LongRangeSource source, long origin, long bound) {
        super(origin, bound, 0);
        this.source = source;
    }

    @Override
    public final long currentEnd() {
        checkInBounds();

        return source.endAt(currentIndex);
    }

    @Override
    public final long currentStart() {
        checkInBounds();

        return source.startAt(currentIndex);
    }
}
