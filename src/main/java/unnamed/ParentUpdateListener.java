package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Redraws the parent of a turning card on each frame (kind 0 turning away, 1 turning back).
 */
public class ParentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View parent;
    public final int kind;

    public ParentUpdateListener(View parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (parent != null) {
            parent.invalidate();
        }
    }
}
