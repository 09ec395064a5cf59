package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The timers a table runs: a move, a party and the quorum countdown.
 */
public enum TimerType implements Internal.EnumMicro {
    MOVE(1),
    PARTY(2),
    /** 4: the table screen's quorum listener, seats and dealer all watch timer id 4. */
    QUORUM(4);

    public final int value;

    TimerType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this client does not know. */
    public static TimerType forNumber(int number) {
        for (TimerType v : values()) {
            if (v.value == number) {
                return v;
            }
        }
        return null;
    }
}
