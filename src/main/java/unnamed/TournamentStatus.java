package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Where a tournament is in its life (the states the tournament icons show).
 */
public enum TournamentStatus implements Internal.EnumMicro {
    ANNOUNCED(1),
    REGISTRATION(2),
    REGISTRATION_FINISHED(3),
    STARTED(4),
    FINISHED(5),
    ABORTED(6);

    public final int number;

    TournamentStatus(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static TournamentStatus forNumber(int number) {
        for (TournamentStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
