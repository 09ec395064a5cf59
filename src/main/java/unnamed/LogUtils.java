package unnamed;

import android.util.Log;

/**
 * Logging of the app's warnings.
 */
public final class LogUtils {

    private LogUtils() {}

    /** Logs the message followed by the value, under the tag. */
    public static void logWarning(String message, Object value, String tag) {
        Log.w(tag, message + value);
    }
}
