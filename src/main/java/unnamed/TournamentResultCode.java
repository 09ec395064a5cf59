package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * How a request of the tournaments channel ended: OK, or why the server refused it.
 */
public enum TournamentResultCode implements Internal.EnumMicro {
    OK(1),
    NOT_FOUND(2),
    REGISTRATION_CLOSED(3),
    ALREADY_REGISTERED(4),
    NOT_REGISTERED(5),
    NOT_ENOUGH_MONEY(6);

    public final int number;

    TournamentResultCode(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static TournamentResultCode forNumber(int number) {
        for (TournamentResultCode value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
