// Stand-in for the protobuf-micro runtime (not served by any registry), written for this project from its callers.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Writes protocol buffer wire data into a byte array of known size, and computes the encoded
 * sizes that getSerializedSize adds up. Each write and its compute method count the same bytes.
 */
public final class CodedOutputStreamMicro {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final byte[] buffer;
    private int position;
    private final int limit;

    private CodedOutputStreamMicro(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutputStreamMicro newInstance(byte[] buffer) {
        return newInstance(buffer, 0, buffer.length);
    }

    public static CodedOutputStreamMicro newInstance(byte[] buffer, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length
                    + ", array length " + buffer.length);
        }
        return new CodedOutputStreamMicro(buffer, offset, length);
    }

    /**
     * Bytes still free in the array.
     */
    public int spaceLeft() {
        return limit - position;
    }

    // Writes, each with its tag.

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt64NoTag(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeBoolNoTag(value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeStringNoTag(value);
    }

    public void writeBytes(int fieldNumber, ByteStringMicro value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeBytesNoTag(value);
    }

    /**
     * Writes a nested message with its length prefix. The length is the message's cached size,
     * which computeMessageSize refreshed while the enclosing message was being sized.
     */
    public void writeMessage(int fieldNumber, MessageMicro value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeMessageNoTag(value);
    }

    // Writes without a tag.

    /**
     * A negative int32 is sign-extended and written as a ten-byte varint, like an int64.
     */
    public void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeInt64NoTag(long value) throws IOException {
        writeRawVarint64(value);
    }

    public void writeBoolNoTag(boolean value) throws IOException {
        writeRawByte(value ? 1 : 0);
    }

    public void writeStringNoTag(String value) throws IOException {
        byte[] bytes = value.getBytes(ByteStringMicro.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeBytesNoTag(ByteStringMicro value) throws IOException {
        writeRawVarint32(value.size());
        checkSpace(value.size());
        value.copyTo(buffer, position);
        position += value.size();
    }

    public void writeMessageNoTag(MessageMicro value) throws IOException {
        writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    // Raw writes.

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    /**
     * Writes value as an unsigned varint: seven bits a byte, low bits first, the high bit set on
     * every byte but the last.
     */
    public void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawByte(int value) throws IOException {
        checkSpace(1);
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) throws IOException {
        checkSpace(value.length);
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    private void checkSpace(int size) throws IOException {
        if (size > limit - position) {
            throw new IOException("CodedOutputStreamMicro is out of space: " + size
                    + " bytes needed, " + (limit - position) + " left.");
        }
    }

    // Sizes, each including the tag.

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeInt64SizeNoTag(value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + computeBoolSizeNoTag(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteStringMicro value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    /**
     * Calls getSerializedSize on the nested message, which refreshes its cached size for
     * writeMessage.
     */
    public static int computeMessageSize(int fieldNumber, MessageMicro value) {
        return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
    }

    // Sizes without a tag.

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeBoolSizeNoTag(boolean value) {
        return 1;
    }

    /**
     * The UTF-8 length of value plus its length prefix.
     */
    public static int computeStringSizeNoTag(String value) {
        int length = value.getBytes(ByteStringMicro.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeBytesSizeNoTag(ByteStringMicro value) {
        return computeRawVarint32Size(value.size()) + value.size();
    }

    public static int computeMessageSizeNoTag(MessageMicro value) {
        int size = value.getSerializedSize();
        return computeRawVarint32Size(size) + size;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    /**
     * Bytes taken by value as an unsigned varint, 1 to 5.
     */
    public static int computeRawVarint32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /**
     * Bytes taken by value as an unsigned varint, 1 to 10.
     */
    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
