package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The kind of a goods item: a gift to another user or a property of one's own.
 */
public enum GoodsType implements Internal.EnumMicro {
    GIFT(1),
    PROPERTY(2);

    public final int value;

    GoodsType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this client does not know. */
    public static GoodsType forNumber(int number) {
        for (GoodsType v : values()) {
            if (v.value == number) {
                return v;
            }
        }
        return null;
    }
}
