package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a registration request asks: to take part in a tournament, or to withdraw.
 */
public enum RegistrationAction implements Internal.EnumMicro {
    REQUEST(1),
    CANCEL(2);

    public final int number;

    RegistrationAction(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static RegistrationAction forNumber(int number) {
        for (RegistrationAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
