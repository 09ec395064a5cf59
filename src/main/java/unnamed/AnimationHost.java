package unnamed;

import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Keeps the card flights that are running, so that they can be ended at once (endAll) when the
 * table is redrawn.
 */
public class AnimationHost {
    public ArrayList items;

    public void onAnimatorFinished(ViewPropertyAnimator animator) {
        items.remove(animator);
    }

    public void endAll() {
        for (Object animator : new ArrayList(items)) {
            ((ViewPropertyAnimator) animator).cancel();
        }
        items.clear();
    }
}
