package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * A player's answer to what the tournament asks of them at a table (its numbers are
 * this build's choice: the code names no value).
 */
public enum TournamentActionType implements Internal.EnumMicro {
    ACCEPT(1),
    DECLINE(2);

    public final int number;

    TournamentActionType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static TournamentActionType forNumber(int number) {
        for (TournamentActionType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
