// Plain stand-in for BidMachine's and Unity's ad load listener, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface AdLoadListener {
    void onAdLoaded();
}
