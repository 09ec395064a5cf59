// Plain stand-in for androidx.media3's and appcompat's precondition checks, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class Checks {
    public static void require(String message, boolean condition) {
    }

    public static void fail(String message) {
    }
}
