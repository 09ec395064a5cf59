// Plain stand-in for androidx.media3's ParsableByteArray, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ParsableBytes {
    public byte[] data;
    public int position;

    public void reset(byte[] data, int limit) {
    }

    public void setPosition(int position) {
    }

    public int bytesLeft() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public void skipBytes(int count) {
    }
}
