package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * A platform whose account can be linked to the user.
 */
public enum PlatformType implements Internal.EnumMicro {
    VK(1),
    GOOGLE(2);

    public final int number;

    PlatformType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static PlatformType fromValue(int number) {
        for (PlatformType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
