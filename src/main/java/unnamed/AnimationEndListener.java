package unnamed;

import android.view.animation.Animation;

/**
 * Acts at the end of an animation. Kind 2: the fade-out of the action mode bar, which needs
 * nothing more. Kind 3: the screenshot flash is over: the white overlay goes and the screenshot
 * is handed on.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final Object owner;
    public final int kind;

    public final android.view.ViewGroup root;
    public final ScreenshotCallback screenshot;

    public AnimationEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.root = null;
        this.screenshot = null;
    }

    public AnimationEndListener(android.view.View overlay, android.view.ViewGroup root, ScreenshotCallback screenshot) {
        this.owner = overlay;
        this.kind = 3;
        this.root = root;
        this.screenshot = screenshot;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 3) {
            root.removeView((android.view.View) owner);
            screenshot.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
