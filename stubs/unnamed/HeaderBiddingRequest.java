// Plain stand-in for BidMachine's header bidding request, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class HeaderBiddingRequest {
    public Object adsType;
    public Object adContentType;
}
