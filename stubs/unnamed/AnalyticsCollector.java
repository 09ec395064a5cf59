// Plain stand-in for androidx.media3's DefaultAnalyticsCollector, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AnalyticsCollector {
    public Listeners listeners;

    public Object generateCurrentEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventFlag, AnalyticsEventInvoker event) {
    }

    public static class Listeners {
        public void add(Object listener) {
        }

        public void release() {
        }
    }
}
