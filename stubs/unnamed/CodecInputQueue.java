// Plain stand-in for androidx.media3's MediaCodecBufferEnqueuer, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface CodecInputQueue {
    void setParameters(android.os.Bundle params);
    void queueInputBuffer(int index, int size, int flags, long timeUs);
    void queueSecureInputBuffer(int index, CryptoData cryptoInfo, long timeUs, int flags);
}
