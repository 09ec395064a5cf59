// Plain stand-in for BidMachine's VAST log, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PlaybackLog {
    public static void error(String tag, String message) {
    }

    public static void debug(String tag, String format, Object... args) {
    }
}
