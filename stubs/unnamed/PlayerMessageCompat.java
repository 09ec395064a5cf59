// Plain stand-in for BidMachine's shaded media3 PlayerMessage, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PlayerMessageCompat {
    public Target target;
    public int type;
    public Object payload;

    public void markAsProcessed(boolean deleted) {
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws io.bidmachine.media3.exoplayer.ExoPlaybackException;
    }
}
