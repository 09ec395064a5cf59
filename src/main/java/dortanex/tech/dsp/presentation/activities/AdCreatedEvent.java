package dortanex.tech.dsp.presentation.activities;

/**
 * Posted on the event bus when the ad screen of the ad with this id is created; the ad answers
 * with an AdDisplayEvent.
 */
public final class AdCreatedEvent {
    public final String adId;

    public AdCreatedEvent(String adId) {
        this.adId = adId;
    }
}
