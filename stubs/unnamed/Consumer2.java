// Plain stand-in for a bundled library's Consumer, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface Consumer2 {
    void accept(Object value);
}
