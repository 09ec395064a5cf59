// Stand-in for the protobuf-micro runtime (not served by any registry), written for this project from its callers.
package com.google.protobuf.micro;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An immutable sequence of bytes, the value type of bytes fields. The array is copied on the way
 * in and on the way out, so no caller can change the contents.
 */
public final class ByteStringMicro {
    static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);

    private final byte[] bytes;

    private ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteStringMicro copyFrom(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ByteStringMicro(copy);
    }

    public static ByteStringMicro copyFromUtf8(String text) {
        return new ByteStringMicro(text.getBytes(UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, UTF_8);
    }

    /**
     * Copies the contents into target starting at offset. Used by the output stream.
     */
    void copyTo(byte[] target, int offset) {
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringMicro && Arrays.equals(bytes, ((ByteStringMicro) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
