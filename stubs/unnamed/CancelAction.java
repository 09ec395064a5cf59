// Plain stand-in for androidx.transition's cancel action, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class CancelAction implements Runnable {
    @Override
    public void run() {
    }
}
