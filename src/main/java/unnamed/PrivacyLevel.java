package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Who may do what a privacy property covers.
 */
public enum PrivacyLevel implements Internal.EnumMicro {
    ALL(1),
    FRIENDS(2),
    NOBODY(3);

    public final int number;

    PrivacyLevel(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static PrivacyLevel fromValue(int number) {
        for (PrivacyLevel value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
