package unnamed;

import android.view.animation.Animation;

/**
 * Acts at the end of an animation. Kind 2: the fade-out of the action mode bar, which needs
 * nothing more.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final Object owner;
    public final int kind;

    public AnimationEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
