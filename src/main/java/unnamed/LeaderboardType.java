package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The period a leaderboard covers (its numbers are this build's choice: the code names no
 * value).
 */
public enum LeaderboardType implements Internal.EnumMicro {
    DAILY(1),
    WEEKLY(2),
    MONTHLY(3);

    public final int number;

    LeaderboardType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static LeaderboardType forNumber(int number) {
        for (LeaderboardType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
