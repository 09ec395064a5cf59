package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The social network a social id belongs to.
 */
public enum SocialIdType implements Internal.EnumMicro {
    VK(1),
    GOOGLE(2);

    public final int number;

    SocialIdType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static SocialIdType fromValue(int number) {
        for (SocialIdType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
