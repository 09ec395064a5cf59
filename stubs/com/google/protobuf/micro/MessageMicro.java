// Stand-in for the protobuf-micro runtime (not served by any registry), written for this project from its callers.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Base class of the message classes. A subclass sizes, parses and writes its own fields; this
 * class turns that into byte-array conversions and skips fields the subclass does not know.
 */
public abstract class MessageMicro {

    /**
     * The size stored by the last getSerializedSize call, computing it first if there is none.
     */
    public abstract int getCachedSize();

    /**
     * Computes the encoded size of the message, refreshing the cached size of this message and,
     * through computeMessageSize, of every nested one.
     */
    public abstract int getSerializedSize();

    /**
     * Reads fields until the end of the input (tag 0) or an end-group tag, merging them into this
     * message.
     */
    public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

    public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

    /**
     * Serializes the message. The size is computed first, which also refreshes the cached sizes
     * that writeMessage uses for nested messages.
     */
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new IllegalStateException(
                    getClass().getName() + " wrote more bytes than getSerializedSize reported", e);
        }
        if (output.spaceLeft() != 0) {
            throw new IllegalStateException(
                    getClass().getName() + " wrote fewer bytes than getSerializedSize reported");
        }
        return result;
    }

    /**
     * Parses data, which must hold a whole message, and merges it into this message.
     */
    public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return mergeFrom(data, 0, data.length);
    }

    public MessageMicro mergeFrom(byte[] data, int offset, int length)
            throws InvalidProtocolBufferMicroException {
        CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data, offset, length);
        try {
            mergeFrom(input);
            // Parsing must have stopped at the end of the data, not at a stray end-group tag.
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferMicroException e) {
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferMicroException wrapped =
                    new InvalidProtocolBufferMicroException(String.valueOf(e.getMessage()));
            wrapped.initCause(e);
            throw wrapped;
        }
        return this;
    }

    /**
     * Skips the field whose tag was just read. Returns false when the tag is an end-group tag,
     * which tells the caller's parsing loop to stop.
     */
    protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
        return input.skipField(tag);
    }
}
