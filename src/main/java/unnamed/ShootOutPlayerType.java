package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Who plays a shoot-out round (its numbers are this build's choice: the code names no
 * value).
 */
public enum ShootOutPlayerType implements Internal.EnumMicro {
    HUMAN(1),
    BOT(2);

    public final int number;

    ShootOutPlayerType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static ShootOutPlayerType forNumber(int number) {
        for (ShootOutPlayerType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
