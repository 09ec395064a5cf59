// Stand-in for the protobuf-micro runtime (not served by any registry), written for this project from its callers.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Reads protocol buffer wire data from a byte array. A tag is (field number << 3) | wire type;
 * wire types are 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group, 4 end group and
 * 5 fixed 32-bit.
 */
public final class CodedInputStreamMicro {
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    /**
     * How deep nested messages and groups may go before the input is rejected.
     */
    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private int position;
    /**
     * Index just past the last readable byte: the end of the data or of the innermost nested
     * message being read.
     */
    private int limit;
    private int lastTag;
    private int recursionDepth;

    private CodedInputStreamMicro(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedInputStreamMicro newInstance(byte[] buffer) {
        return newInstance(buffer, 0, buffer.length);
    }

    public static CodedInputStreamMicro newInstance(byte[] buffer, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length
                    + ", array length " + buffer.length);
        }
        return new CodedInputStreamMicro(buffer, offset, length);
    }

    /**
     * Reads a tag, or returns 0 at the end of the data or of the current nested message.
     */
    public int readTag() throws IOException {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            // Field number 0 is never valid.
            throw new InvalidProtocolBufferMicroException("Message contains an invalid tag (zero).");
        }
        return lastTag;
    }

    /**
     * Throws unless the last tag read equals value. Used to check that parsing stopped where it
     * should: 0 for the end of a message, the matching end-group tag for a group.
     */
    public void checkLastTagWas(int value) throws InvalidProtocolBufferMicroException {
        if (lastTag != value) {
            throw new InvalidProtocolBufferMicroException(
                    "Message ended at tag " + lastTag + " where " + value + " was expected.");
        }
    }

    /**
     * Skips the field whose tag was just read. Returns false for an end-group tag, true otherwise.
     */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WIRETYPE_START_GROUP:
                if (++recursionDepth > RECURSION_LIMIT) {
                    throw new InvalidProtocolBufferMicroException("Message nested too deeply.");
                }
                skipMessage();
                recursionDepth--;
                // The group must close with the end-group tag of the same field.
                checkLastTagWas((tag & ~7) | WIRETYPE_END_GROUP);
                return true;
            case WIRETYPE_END_GROUP:
                return false;
            case WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw new InvalidProtocolBufferMicroException("Message contains an invalid wire type.");
        }
    }

    /**
     * Skips fields until the end of the data or of the current nested message, or an end-group
     * tag.
     */
    public void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    /**
     * Reads a length-prefixed UTF-8 string.
     */
    public String readString() throws IOException {
        int size = readLength();
        String result = new String(buffer, position, size, ByteStringMicro.UTF_8);
        position += size;
        return result;
    }

    public ByteStringMicro readBytes() throws IOException {
        int size = readLength();
        ByteStringMicro result = size == 0 ? ByteStringMicro.EMPTY
                : ByteStringMicro.copyFrom(buffer, position, size);
        position += size;
        return result;
    }

    /**
     * Reads a length-prefixed nested message and merges it into message.
     */
    public void readMessage(MessageMicro message) throws IOException {
        int length = readRawVarint32();
        if (++recursionDepth > RECURSION_LIMIT) {
            throw new InvalidProtocolBufferMicroException("Message nested too deeply.");
        }
        int oldLimit = pushLimit(length);
        message.mergeFrom(this);
        // The nested message has to consume exactly its length, ending on tag 0.
        checkLastTagWas(0);
        recursionDepth--;
        popLimit(oldLimit);
    }

    /**
     * Reads a varint and keeps its low 32 bits. Negative int32 values are written as ten-byte
     * varints, so up to ten bytes are accepted.
     */
    public int readRawVarint32() throws IOException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            byte b = readRawByte();
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        // The high bits do not fit in an int; they are read and dropped.
        for (int i = 5; i < 10; i++) {
            if (readRawByte() >= 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferMicroException("Varint is longer than ten bytes.");
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferMicroException("Varint is longer than ten bytes.");
    }

    public byte readRawByte() throws IOException {
        if (position == limit) {
            throw truncated();
        }
        return buffer[position++];
    }

    public byte[] readRawBytes(int size) throws IOException {
        checkAvailable(size);
        byte[] result = new byte[size];
        System.arraycopy(buffer, position, result, 0, size);
        position += size;
        return result;
    }

    public void skipRawBytes(int size) throws IOException {
        checkAvailable(size);
        position += size;
    }

    /**
     * Limits reading to the next byteLimit bytes, so readTag returns 0 there. Returns the old
     * limit, to be passed to popLimit afterwards.
     */
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferMicroException {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferMicroException("Negative length.");
        }
        if (byteLimit > limit - position) {
            throw truncated();
        }
        int oldLimit = limit;
        limit = position + byteLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    /**
     * Bytes left before the current limit.
     */
    public int getBytesUntilLimit() {
        return limit - position;
    }

    /**
     * True at the end of the data or of the current nested message.
     */
    public boolean isAtEnd() {
        return position == limit;
    }

    private int readLength() throws IOException {
        int size = readRawVarint32();
        checkAvailable(size);
        return size;
    }

    private void checkAvailable(int size) throws InvalidProtocolBufferMicroException {
        if (size < 0) {
            throw new InvalidProtocolBufferMicroException("Negative length.");
        }
        if (size > limit - position) {
            throw truncated();
        }
    }

    private static InvalidProtocolBufferMicroException truncated() {
        return new InvalidProtocolBufferMicroException(
                "The input ended in the middle of a field, or a length field is wrong.");
    }
}
