// Plain stand-in for androidx.work's Logger, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class WorkLogger {
    public static WorkLogger get() {
        return null;
    }

    public void debug(String tag, String message) {
    }

    public void log() {
    }

    public void log(Throwable error) {
    }
}
