package unnamed;

/**
 * The ad SDK's platform and version sent with an ad request.
 */
public final class SdkInfo {
    public String platform;
    public String version;

    public SdkInfo(String platform) {
        this.platform = platform;
    }
}
