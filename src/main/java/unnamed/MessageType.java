/*
 * Enumerates five message kinds whose wire numbers 1 to 5, returned by getNumber, follow
 * declaration order.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum MessageType implements Internal.EnumMicro {
    NORMAL(1),
    CHAT(2),
    GROUPCHAT(3),
    HEADLINE(4),
    ERROR(5);
    public final int value;
    MessageType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return this.value;
    }
}
