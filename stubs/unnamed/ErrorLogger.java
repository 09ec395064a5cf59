// Plain stand-in for androidx.media3's Log, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ErrorLogger {
    public static void logError(String tag, String message, Throwable error) {
    }

    public static void error(String tag, String message, Throwable error) {
    }
}
