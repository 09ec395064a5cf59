package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * At the end of an animation: tells the delegate, then runs endAction and callback.
 */
public class AnimationCallback2 extends AnimatorListenerAdapter {
    public final Animator.AnimatorListener delegate;
    public Runnable callback;
    public Runnable endAction;

    public AnimationCallback2() {
        this(null);
    }

    public AnimationCallback2(Animator.AnimatorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (delegate != null) {
            delegate.onAnimationEnd(animation);
        }
        if (endAction != null) {
            endAction.run();
        }
        if (callback != null) {
            callback.run();
        }
    }
}
