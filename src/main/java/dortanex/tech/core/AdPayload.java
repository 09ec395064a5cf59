package dortanex.tech.core;

/**
 * What a listener callback is about: the ad type and the placement.
 */
public final class AdPayload {
    public final int adType;
    public final String placementId;

    public AdPayload(int adType, String placementId) {
        this.adType = adType;
        this.placementId = placementId;
    }
}
