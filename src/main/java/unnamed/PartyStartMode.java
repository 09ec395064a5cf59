package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * How the next party of a table starts: after a quorum of ready seats, or at once.
 */
public enum PartyStartMode implements Internal.EnumMicro {
    QUORUM(1),
    NEXT_PARTY(2);

    public final int value;

    PartyStartMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this client does not know. */
    public static PartyStartMode forNumber(int number) {
        for (PartyStartMode v : values()) {
            if (v.value == number) {
                return v;
            }
        }
        return null;
    }
}
