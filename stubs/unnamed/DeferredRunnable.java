// Plain stand-in for a bundled library's merged runnables, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class DeferredRunnable implements Runnable {
    public DeferredRunnable(Object owner, PendingAction action, boolean flag, int kind) {
    }

    @Override
    public void run() {
    }
}
