// Plain stand-in for BidMachine's VAST player listener, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface PlaybackListener {
    void onPlaybackProgress(int totalTimeMillis, int timePassedMillis, float percent);
}
