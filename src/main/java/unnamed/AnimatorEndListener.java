package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 1: the table toast faded in; after its time on screen it fades out.
 */
public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final GameFragment fragment;
    public final ToastMessage message;

    public AnimatorEndListener(int kind, GameFragment fragment, ToastMessage message) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.toastView.postDelayed(new CardRevealTask(fragment), message.duration);
    }
}
