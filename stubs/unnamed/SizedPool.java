// Plain stand-in for a bundled library's sized pool, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class SizedPool {
    public SizedPool(int size) {
    }
}
