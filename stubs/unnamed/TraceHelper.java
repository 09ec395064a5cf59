// Plain stand-in for androidx.core's TraceCompat, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class TraceHelper {
    public static void beginSection(String name) {
    }
}
