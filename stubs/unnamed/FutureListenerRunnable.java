// Plain stand-in for androidx.work's merged runnables, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class FutureListenerRunnable implements Runnable {
    public FutureListenerRunnable(Object worker, Object future, boolean flag, int kind) {
    }

    @Override
    public void run() {
    }
}
