package dortanex.tech.dsp.presentation.activities;

/**
 * Posted on the event bus when the companion page of the ad with this id is tapped; carries its
 * tracking pixel.
 */
public final class CompanionClickEvent {
    public final String adId;
    public final String trackingUrls;

    public CompanionClickEvent(String adId, String trackingUrls) {
        this.adId = adId;
        this.trackingUrls = trackingUrls;
    }
}
