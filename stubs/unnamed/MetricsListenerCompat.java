// Plain stand-in for BidMachine's shaded media3 MediaMetricsListener, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class MetricsListenerCompat {
    public MetricsListener.SessionManager sessionManager;
    public PendingFormatChange pendingVideoFormat;
    public PendingFormatChange pendingAudioFormat;
    public PendingFormatChange pendingTextFormat;

    public void onEvents(PlayerListenerCompat player, Object events) {
    }
}
