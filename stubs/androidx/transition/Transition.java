// Plain stand-in for androidx.transition (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.transition;

public class Transition {
    public void cancel() {
    }
}
