package dortanex.tech.dsp.presentation.activities;

/**
 * Posted on the event bus when the ad screen of the ad with this id is closed.
 */
public final class AdClosedEvent {
    public final String adId;

    public AdClosedEvent(String adId) {
        this.adId = adId;
    }
}
