// Plain stand-in for androidx.core (an AAR, not served as a jar): a view property animation over the platform ViewPropertyAnimator.
package unnamed;

public class ViewAnimation {
    public final android.view.ViewPropertyAnimator animator;
    /** Kept only: the platform animator takes no compat listener. */
    public Object listener;

    public ViewAnimation(android.view.View view) {
        animator = view.animate();
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public ViewAnimation setListener(Object listener) {
        this.listener = listener;
        return this;
    }
}
