// Plain stand-in for androidx.media3's MediaMetricsListener.PendingFormatUpdate, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PendingFormatChange {
    public PendingFormatChange(Object format, String sessionId, int selectionReason, int kind) {
    }
}
