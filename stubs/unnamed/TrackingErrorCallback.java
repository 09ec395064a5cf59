// Plain stand-in for the BidMachine ad SDK (not served): the tracking request callback.
package unnamed;

public interface TrackingErrorCallback {
    void onTrackingError(Object error);

    void onSuccess(Object result);
}
