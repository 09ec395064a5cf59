// Plain stand-in for BidMachine's BMError, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class EventCallback {
    public static EventCallback NO_RESPONSE;
}
