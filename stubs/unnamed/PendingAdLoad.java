// Plain stand-in for BidMachine's pending ad load, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PendingAdLoad {
    public Object cache;
    public Object key;
    public Object ad;
}
