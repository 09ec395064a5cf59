// Plain stand-in for androidx.media3 (AARs, not served as jars): Log over android.util.Log.
package unnamed;

public final class Logs {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
