package dortanex.tech.dsp.presentation.activities;

/**
 * Posted on the event bus when the player has played the video of the ad with this id to the end.
 */
public final class VideoCompletedEvent {
    public final String adId;

    public VideoCompletedEvent(String adId) {
        this.adId = adId;
    }
}
