// Plain stand-in for BidMachine's shaded media3 DefaultAnalyticsCollector, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AnalyticsCollectorCompat {
    public AnalyticsCollector.Listeners listeners;

    public Object generateCurrentEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventFlag, AnalyticsEventInvoker event) {
    }
}
