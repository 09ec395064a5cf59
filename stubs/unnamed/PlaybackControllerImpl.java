// Plain stand-in for BidMachine's shaded media3 ExoPlayerImpl, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PlaybackControllerImpl {
    public boolean isCommandAvailable(int command) {
        return false;
    }

    public io.bidmachine.media3.common.Tracks getTracks() {
        return null;
    }
}
