// Plain stand-in for a library internal the renamer put in the unnamed package (its library not
// known; not served), named by a branch of a merged class; it does nothing.
package unnamed;

public class PendingCounter {
    public int pendingCount;
    public Listener listener;

    public interface Listener {
        void onCountReachedZero();
    }
}
