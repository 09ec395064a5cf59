// Plain stand-in for androidx.media3's PlayerMessage, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PlayerMessage {
    public Target target;
    public int type;
    public Object payload;

    public void markAsProcessed(boolean deleted) {
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws androidx.media3.exoplayer.ExoPlaybackException;
    }
}
