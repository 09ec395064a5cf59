package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The status of a statistics answer.
 */
public enum StatusCode implements Internal.EnumMicro {
    OK(1),
    NOT_FOUND(2),
    ERROR(3);

    public final int number;

    StatusCode(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static StatusCode fromValue(int number) {
        for (StatusCode value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
