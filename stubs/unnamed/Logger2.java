// Plain stand-in for androidx.media3's error reporting, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class Logger2 {
    public static void reportFatal(Throwable error) {
    }

    public static void reportInvalidState(String state) {
    }
}
