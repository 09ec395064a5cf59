package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Which round of a shoot-out a request is about (its numbers are this build's choice: the
 * code names no value).
 */
public enum ShootOutRoundType implements Internal.EnumMicro {
    CURRENT(1),
    NEXT(2);

    public final int number;

    ShootOutRoundType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static ShootOutRoundType forNumber(int number) {
        for (ShootOutRoundType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
