// Plain stand-in for androidx.fragment's transition end action, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class TransitionEndAction {
    public android.view.ViewGroup container;
    public android.view.View view;
    public Signal signal;

    public static class Signal {
        public void complete() {
        }
    }
}
