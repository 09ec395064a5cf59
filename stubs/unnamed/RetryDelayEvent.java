// Plain stand-in for BidMachine's init retry log message, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class RetryDelayEvent {
    public RetryDelayEvent(long delayMs) {
    }
}
