// Plain stand-in for BidMachine's ad request key, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AdRequestInfo {
    public String key;

    /** Unity Ads' GMA request info under the same renamed name: its placement and ad unit. */
    public String placementId;
    public String adUnitId;
}
