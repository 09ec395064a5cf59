package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * How a parameter offers its values: one of a list (discrete) or a range.
 */
public enum FilterKind implements Internal.EnumMicro {
    DISCRETE(1),
    RANGE(2);

    public final int value;

    FilterKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this client does not know. */
    public static FilterKind forNumber(int number) {
        for (FilterKind v : values()) {
            if (v.value == number) {
                return v;
            }
        }
        return null;
    }
}
