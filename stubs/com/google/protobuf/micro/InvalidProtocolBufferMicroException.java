// Stand-in for the protobuf-micro runtime (not served by any registry), written for this project from its callers.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Thrown when the bytes being parsed are not a well-formed protocol buffer. It is an IOException,
 * so mergeFrom methods declaring IOException may throw it.
 */
public class InvalidProtocolBufferMicroException extends IOException {
    private static final long serialVersionUID = 1L;

    public InvalidProtocolBufferMicroException(String description) {
        super(description);
    }
}
