package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The user's gender.
 */
public enum Gender implements Internal.EnumMicro {
    MALE(1),
    FEMALE(2);

    public final int number;

    Gender(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static Gender fromValue(int number) {
        for (Gender value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
