package dortanex.tech.dsp.presentation.activities;

/**
 * Posted on the event bus when the companion page of the ad with this id is shown; carries its
 * tracking pixel.
 */
public final class CompanionViewEvent {
    public final String adId;
    public final String trackingUrls;

    public CompanionViewEvent(String adId, String trackingUrls) {
        this.adId = adId;
        this.trackingUrls = trackingUrls;
    }
}
