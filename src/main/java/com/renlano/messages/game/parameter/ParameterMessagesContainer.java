package com.renlano.messages.game.parameter;

import com.google.protobuf.micro.Internal;

/**
 * Holds the types a parameter message's value may have.
 */
public final class ParameterMessagesContainer {

    private ParameterMessagesContainer() {}

    /**
     * The type of a parameter's value, which names the field of ParameterValueMessage that holds
     * it (a DATE is a long of milliseconds).
     */
    public enum ParamType implements Internal.EnumMicro {
        BOOLEAN(1),
        INT(2),
        LONG(3),
        DATE(4),
        STRING(5);

        public final int value;

        ParamType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this client does not know. */
        public static ParamType forNumber(int number) {
            for (ParamType v : values()) {
                if (v.value == number) {
                    return v;
                }
            }
            return null;
        }
    }
}
