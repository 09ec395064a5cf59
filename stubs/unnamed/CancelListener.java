// Plain stand-in for androidx.transition's cancel listener, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface CancelListener {
    void onCancel();
}
