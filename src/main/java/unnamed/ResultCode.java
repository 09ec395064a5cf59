package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result code of a request on the game channel.
 */
public enum ResultCode implements Internal.EnumMicro {
    OK(1),
    ERROR(2);

    public final int value;

    ResultCode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this client does not know. */
    public static ResultCode forNumber(int number) {
        for (ResultCode v : values()) {
            if (v.value == number) {
                return v;
            }
        }
        return null;
    }
}
