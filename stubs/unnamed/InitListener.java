// Plain stand-in for BidMachine's init callback, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface InitListener {
    void onInitFinished(Object error);
    void onSuccess(Object response);
}
