// Plain stand-in for BidMachine's ad response cache, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AdResponseCache {
    public static AdResponseCache getInstance() {
        return null;
    }

    public io.bidmachine.d take(Object requestParameters) {
        return null;
    }
}
