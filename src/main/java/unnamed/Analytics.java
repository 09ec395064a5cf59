package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's analytics front: an event name and its parameters. No analytics SDK is in the build,
 * so events go to the log only.
 */
public final class Analytics {
    public void trackEvent(String event, Object... params) {
        Log.i("Analytics", event + " " + Arrays.toString(params));
    }
}
