// Plain stand-in for androidx.media3's ProgressiveMediaPeriod, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class MediaPlayerImpl {
    public Object seekSource;
    public Object metadata;
    public long durationUs;
    public boolean lengthKnown;
    public boolean unknownLength;
    public int mode;
    public boolean prepared;
    public Listener listener;

    public void checkPrepared() {
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
