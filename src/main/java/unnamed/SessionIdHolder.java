/*
 * Holds a media metrics LogSessionId, with a shared DEFAULT built from the compat default session
 * id.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {

    public static final SessionIdHolder DEFAULT = new SessionIdHolder(MediaMetricsCompat.defaultSessionId());

    public final LogSessionId sessionId;

    public SessionIdHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }

}
