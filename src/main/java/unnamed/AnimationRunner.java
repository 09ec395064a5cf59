package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.utils.CellLayout;

/**
 * Runs card flights over a layout (kind 12: the table): a card view is put at the start, moves
 * and scales to the end in 300 ms, and lands through the listener.
 */
public class AnimationRunner {
    public static final long DURATION = 300L;
    public final BuddyItemClickListener listener;
    public final CellLayout layout;
    public final int kind;

    public AnimationRunner(BuddyItemClickListener listener, CellLayout layout, int kind) {
        this.listener = listener;
        this.layout = layout;
        this.kind = kind;
    }

    public void run(final AnimationParams p, Animator.AnimatorListener endListener, boolean onTop) {
        AnimationQueue queue = (AnimationQueue) listener.host;
        final CardView flyer = queue.cardViewClass.newInstance();
        if (p.cardBack != null) {
            flyer.setCardBack(p.cardBack);
        }
        flyer.setOpened(p.faceUp && p.card != null && !p.card.isHidden());
        flyer.setCard(p.card != null ? p.card : new Card());
        flyer.updateImage();
        int[] origin = new int[2];
        layout.getLocationInWindow(origin);
        Rect from = p.fromView != null ? rectIn(p.fromView)
                : new Rect(p.fromX - origin[0], p.fromY - origin[1], p.fromX - origin[0] + p.fromWidth, p.fromY - origin[1] + p.fromHeight);
        int toX = p.toX - origin[0];
        int toY = p.toY - origin[1];
        if (p.toView != null) {
            Rect to = rectIn(p.toView);
            toX = to.centerX();
            toY = to.centerY();
        }
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(from.width(), from.height());
        lp.leftMargin = from.left;
        lp.topMargin = from.top;
        if (onTop) {
            layout.addView(flyer, lp);
        } else {
            layout.addView(flyer, 0, lp);
        }
        if (p.cardView != null) {
            p.cardView.setVisibility(View.INVISIBLE);
        }
        ViewPropertyAnimator animator = flyer.animate()
                .translationX(toX - from.centerX())
                .translationY(toY - from.centerY())
                .scaleX(p.scaleX)
                .scaleY(p.scaleY)
                .setStartDelay(p.startDelay)
                .setDuration(DURATION);
        if (p.flip) {
            animator.rotationY(180f);
        }
        if (p.interpolator != null) {
            animator.setInterpolator(p.interpolator);
        }
        queue.host.items.add(animator);
        animator.setListener(new AnimatorListenerGroup(queue.host, animator, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.land(flyer, p.cardView);
            }
        }, endListener));
        animator.start();
    }

    /** The bounds of a view in the layout's coordinates. */
    public Rect rectIn(View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        layout.getLocationInWindow(origin);
        int left = at[0] - origin[0];
        int top = at[1] - origin[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
