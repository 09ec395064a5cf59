// Plain stand-in for androidx.media3's PlayerId session helper, renamed into the unnamed package (not served as a jar): the platform's "no session" id.
package unnamed;

import android.media.metrics.LogSessionId;

public final class MediaMetricsCompat {
    public static LogSessionId defaultSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
