package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The kind of a top list: by chips or by JM.
 */
public enum TopListType implements Internal.EnumMicro {
    CHIPS(1),
    JM(2);

    public final int number;

    TopListType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static TopListType fromValue(int number) {
        for (TopListType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
