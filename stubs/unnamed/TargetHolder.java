// Plain stand-in for a bundled library's target holder, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface TargetHolder {
    Object getTarget();
}
