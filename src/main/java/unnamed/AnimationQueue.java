package unnamed;

import android.animation.Animator;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.utils.CellLayout;

/**
 * The card flights of a table (dealing, plays, tricks taken): each flight runs over the table
 * layout, tracked by the host, and lands through callback.
 */
public class AnimationQueue {
    /** The lock of the card view factory. */
    public static final Object SHARED = new Object();

    public CellLayout layout;
    public AnimationHost host;
    public View cardsGroups;
    public BuddyItemClickListener callback;
    public AnimationRunner runner;
    /** Makes the card views of the table. */
    public final CardViewFactory cardViewClass = new CardViewFactory(this);

    /**
     * Starts a flight; listener hears its end. onTop puts the flying card above the others of
     * the table, else below them.
     */
    public void enqueue(AnimationParams params, Animator.AnimatorListener listener, boolean onTop) {
        runner.run(params.copy(), listener, onTop);
    }

    /** Makes card views with layout parameters that fit the table's groups and layouts. */
    public static class CardViewFactory {
        public final AnimationQueue queue;

        public CardViewFactory(AnimationQueue queue) {
            this.queue = queue;
        }

        public CardView newInstance() {
            synchronized (SHARED) {
                CardView cardView = new CardView(queue.layout.getContext(), null);
                cardView.setLayoutParams(new CellLayout.LayoutParams(0, 0));
                return cardView;
            }
        }
    }
}
