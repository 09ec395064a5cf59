/*
 * Reports whether playback of a PlaybackData started or failed, with ErrorInfo on failure.
 */
package unnamed;

public interface IPlaybackCallback {
    void onFailed(PlaybackData playbackData, ErrorInfo error);
    void onStarted(PlaybackData playbackData);
}
