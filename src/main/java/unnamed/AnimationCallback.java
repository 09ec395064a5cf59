package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Counts finished parts (cards of a deal, places, a flight that ends): when the last of remaining
 * is done, onComplete runs.
 */
public class AnimationCallback extends AnimatorListenerAdapter implements Runnable {
    public Runnable onComplete;
    public int remaining = 1;

    @Override
    public void onAnimationEnd(Animator animation) {
        run();
    }

    @Override
    public void run() {
        remaining--;
        if (remaining == 0 && onComplete != null) {
            onComplete.run();
        }
    }
}
