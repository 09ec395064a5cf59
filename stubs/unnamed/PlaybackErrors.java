// Plain stand-in for BidMachine's VAST errors, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PlaybackErrors {
    public static Object create(String message) {
        return null;
    }
}
