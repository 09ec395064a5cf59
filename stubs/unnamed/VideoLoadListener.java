// Plain stand-in for BidMachine's MediaView video load listener (the two versions the merged classes implement), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface VideoLoadListener {
    default void onVideoReady(VideoLoader loader, android.net.Uri uri, VideoSource source) {
    }

    default void onVideoReset(VideoLoader loader) {
    }

    default void onVideoLoaded(VideoLoader loader, android.net.Uri uri) {
    }

    default void onVideoLoadFailed(VideoLoader loader) {
    }
}
