package unnamed;

/**
 * A request for one player's rating record; requests for the same user are equal.
 */
public final class RatingRecordRequest extends ResultKey {
    public long userId;

    @Override
    public boolean equals(Object other) {
        return other instanceof RatingRecordRequest && ((RatingRecordRequest) other).userId == userId;
    }

    @Override
    public int hashCode() {
        return (int) (userId ^ (userId >>> 32));
    }
}
