// Stand-in for the protobuf-micro runtime (not served by any registry), written for this project from its callers.
package com.google.protobuf.micro;

/**
 * Holder for the EnumMicro interface that generated enums implement.
 */
public final class Internal {

    private Internal() {}

    /**
     * An enum whose constants carry the number written on the wire.
     */
    public interface EnumMicro {
        int getNumber();
    }
}
