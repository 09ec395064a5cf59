// Plain stand-in for the BidMachine ad SDK (not served): a tracking error.
package unnamed;

public class TrackingError {
    public final String message;

    public TrackingError(String message) {
        this.message = message;
    }

    public static TrackingError create(String message) {
        return new TrackingError(message);
    }
}
