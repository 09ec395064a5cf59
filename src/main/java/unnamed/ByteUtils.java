package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteUtils {
    static {
        new ByteStreamDefaults();
    }

    /**
     * Drains the ArrayDeque into a byte[].
     *
     * @param totalBytesRead number of bytes held by the buffers
     * @param bufs deque of buffers containing all totalBytesRead bytes
     * @return byte[] copy of bufs, or an empty array if bufs is empty
     */
    public static byte[] drainToArray(int totalBytesRead, ArrayDeque<byte[]> bufs) {
        // An empty deque gives an empty array whatever totalBytesRead says.
        if (bufs.isEmpty()) return new byte[0];
        final byte[] buf = bufs.remove();
        final int remaining = totalBytesRead - buf.length;
        // A single buffer that is exactly full is returned as is, without copying.
        if (buf.length == totalBytesRead) return buf;
        final byte[] result = Arrays.copyOf(buf, totalBytesRead);

        int offset = remaining;
        for (; offset > 0; ) {
            final byte[] b = bufs.remove();
            final int copy = Math.min(offset, b.length);
            // The buffers fill result in order. With a total of 10 and a first buffer of 4, a next
            // buffer of 8 contributes 6 bytes at index 4. The last buffer may be only partly used.
            System.arraycopy(b, 0, result, totalBytesRead - offset, copy);
            offset -= copy;
        }

        return result;
    }

    /**
     * Reads all the bytes from this input stream.
     *
     * @param in the {@link InputStream}.
     * @return a byte array containing the bytes read from this input stream.
     * @throws IOException if an I/O error occurs.
     * @throws OutOfMemoryError if the input does not fit in a byte array.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        final int DEFAULT_BUFFER_SIZE = 1 << 13;
        final int MAX_BUFFER_SIZE = Integer.MAX_VALUE - 8;

        // Integer.highestOneBit(0) is 0, so the first buffer holds 128 bytes.
        int capacity = Math.max(128, Integer.highestOneBit(0) * 2);
        capacity = Math.min(DEFAULT_BUFFER_SIZE, capacity);

        ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);

        int totalBytesRead = 0;
        while (totalBytesRead < MAX_BUFFER_SIZE) {
            final int remaining = MAX_BUFFER_SIZE - totalBytesRead;
            int bytesToRead = Math.min(capacity, remaining);

            // Create `buf` with length `bytesToRead`
            byte[] buf = new byte[bytesToRead];
            bufs.add(buf);

            for (int offset = 0; offset < buf.length; ) {
                int read = in.read(buf, offset, buf.length - offset);
                // End of stream may come inside a buffer, and only totalBytesRead bytes are kept.
                if (read == -1) return drainToArray(totalBytesRead, bufs);
                offset += read;
                totalBytesRead += read;
            }

            // next buffer grows fourfold while small, then twofold
            capacity = NumberUtils.clampToInt((long) capacity * (capacity < 4096 ? 4 : 2));
        }

        // After the cap is reached, one extra byte read tells an exact fit from input that is too
        // large.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return drainToArray(MAX_BUFFER_SIZE, bufs);
    }
}
