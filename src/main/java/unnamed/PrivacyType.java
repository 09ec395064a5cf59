package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The privacy properties of a user.
 */
public enum PrivacyType implements Internal.EnumMicro {
    TEXT_MESSAGES(1),
    PUSH_MESSAGES(2),
    ADD_TO_FRIENDS(3),
    INVITE_TO_TOURNAMENTS(4),
    INVITE_TO_TABLES(5),
    ACCEPT_GIFTS(6);

    public final int number;

    PrivacyType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static PrivacyType fromValue(int number) {
        for (PrivacyType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
