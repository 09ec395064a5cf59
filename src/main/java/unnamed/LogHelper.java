package unnamed;

import android.util.Log;

/**
 * Log lines that end with a value.
 */
public final class LogHelper {
    private LogHelper() {}

    public static void warnWithValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
