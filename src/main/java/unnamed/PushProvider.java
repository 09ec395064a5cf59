package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The service that delivers push notifications.
 */
public enum PushProvider implements Internal.EnumMicro {
    GOOGLE_CLOUD_MESSAGING(1);

    public final int number;

    PushProvider(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** Null for a number no constant has. */
    public static PushProvider fromValue(int number) {
        for (PushProvider value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
