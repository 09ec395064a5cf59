package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 1: the table toast faded out; it leaves the queue and the next one shows.
 */
public class TaskAnimatorListener extends AnimatorListenerAdapter {
    public final CardRevealTask task;
    public final int kind;

    public TaskAnimatorListener(CardRevealTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GameFragment fragment = (GameFragment) task.target;
        fragment.toastView.setVisibility(View.GONE);
        fragment.toastQueue.poll();
        fragment.showNextToast();
    }
}
