/*
 * Fans each animator callback out to a fixed array of listeners, skipping null entries, and tells
 * the host when the tracked ViewPropertyAnimator finishes. Cancel and end both report to the host
 * before any listener runs. Start and repeat only touch the host so that a null host fails fast.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

public final class AnimatorListenerGroup
        implements Animator.AnimatorListener {
    public final AnimationHost host;
    public final ViewPropertyAnimator animator;
    public final Animator.AnimatorListener[] listeners;
    public AnimatorListenerGroup(AnimationHost host, ViewPropertyAnimator anim, Animator.AnimatorListener... listener) {
        this.host = host;
        this.animator = anim;
        this.listeners = listener;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Passes the stored ViewPropertyAnimator, not the Animator argument, so the host can match
        // the animation it launched.
        this.host.onAnimatorFinished(this.animator);
        for (Animator.AnimatorListener listener : this.listeners) {
            if (listener != null)
                listener.onAnimationCancel(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.host.onAnimatorFinished(this.animator);
        for (Animator.AnimatorListener listener : this.listeners) {
            if (listener != null)
                listener.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Throws NullPointerException when host is null, before any listener is called.
        this.host.getClass();
        for (Animator.AnimatorListener listener : this.listeners) {
            if (listener != null)
                listener.onAnimationRepeat(animator);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.host.getClass();
        for (Animator.AnimatorListener listener : this.listeners) {
            if (listener != null)
                listener.onAnimationStart(animator);
        }
    }
}
