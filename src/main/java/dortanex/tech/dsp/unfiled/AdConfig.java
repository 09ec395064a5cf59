package dortanex.tech.dsp.unfiled;

/**
 * Who an ad is requested for: the publisher (app id), the ad unit, the publisher's site and
 * cabinet name shown in the informer, and the platform.
 */
public final class AdConfig {
    public final String publisherID;
    public final String unitID;
    public final String publisherUrl;
    public final String cabinetName;
    public final String platform;

    public AdConfig(String publisherID, String unitID, String publisherUrl, String cabinetName, String platform) {
        this.publisherID = publisherID;
        this.unitID = unitID;
        this.publisherUrl = publisherUrl;
        this.cabinetName = cabinetName;
        this.platform = platform;
    }
}
