package unnamed;

import android.util.Log;

/**
 * Reports an error the app went on after: it is logged.
 */
public final class ErrorReporter {
    public static void report(String message, Throwable error) {
        Log.e("ErrorReporter", message, error);
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", "error", error);
    }
}
