// Plain stand-in for androidx.media3's merged runnables, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PairedDispatchRunnable implements Runnable {
    public PairedDispatchRunnable(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
