package unnamed;

/**
 * What an ad request tells the ad server.
 */
public final class AdRequestParams {
    public String publisherId;
    public String unitId;
    public String packageName;
    public String ifa;
    public String userAgent;
    public String appName;
    public String deviceAddress;
    public String customParams;
    public SdkInfo sdkInfo;
    public GeoPoint geo;
}
