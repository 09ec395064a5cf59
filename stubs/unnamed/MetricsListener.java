// Plain stand-in for androidx.media3's MediaMetricsListener, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class MetricsListener {
    public SessionManager sessionManager;
    public PendingFormatChange pendingVideoFormat;
    public PendingFormatChange pendingAudioFormat;
    public PendingFormatChange pendingTextFormat;

    public static MetricsListener create(android.content.Context context) {
        return null;
    }

    public android.media.metrics.LogSessionId getLogSessionId() {
        return null;
    }

    public void onEvents(PlayerListener player, Object events) {
    }

    public static class SessionManager {
        public String getSessionId(Object timeline, Object mediaPeriodId) {
            return null;
        }
    }
}
