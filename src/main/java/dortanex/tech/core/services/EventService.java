package dortanex.tech.core.services;

import android.util.Log;

/**
 * Reports the SDK's unexpected errors. The analytics that would send them on is not in this build,
 * so they go to the log.
 */
public final class EventService {
    public static final EventService INSTANCE = new EventService();

    public void createUnexpectedEvent(Throwable throwable) {
        Log.e("dortanex.tech", "Unexpected error in the ad SDK", throwable);
    }
}
