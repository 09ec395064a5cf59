// Plain stand-in for a library internal the renamer put in the unnamed package (its library not
// known; not served), named by a branch of a merged class; it does nothing.
package unnamed;

public class DualDispatcher {
    public Flushable first;
    public Flushable second;

    public interface Flushable {
        void flush();
    }
}
