package unnamed;

/**
 * A request for one player's statistics record; requests for the same user are equal.
 */
public final class PlayerStatisticsRequest extends ResultKey {
    public long userId;

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayerStatisticsRequest && ((PlayerStatisticsRequest) other).userId == userId;
    }

    @Override
    public int hashCode() {
        return (int) (userId ^ (userId >>> 32));
    }
}
