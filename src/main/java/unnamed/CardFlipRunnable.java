package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.services.gameservice.entities.IBKCard;

/**
 * Adds a card to the hand and animates the given card view toward the matching slot in the hand.
 */
public final class CardFlipRunnable implements Runnable {
    public final boolean forceOpen;
    public final LastPosition lastPosition;
    public final Card card;
    public final boolean hidden;
    public final CardView cardView;
    public final Runnable onFinished;

    public CardFlipRunnable(LastPosition lastPosition, Card card, boolean z, boolean z2, CardView cardView, CallbackAction callbackAction) {
        this.lastPosition = lastPosition;
        this.card = card;
        this.hidden = z;
        this.forceOpen = z2;
        this.cardView = cardView;
        this.onFinished = callbackAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LastPosition lastPosition = this.lastPosition;
        HandCardsController handCardsController = lastPosition.cardsHolder;
        Card card = this.card;
        // Look for the view of this card among the cards already in hand
        int childCount = handCardsController.cardsLayout.getChildCount();
        View viewInHand = null;
        for (int i = 0; i < childCount; i++) {
            CardView child = (CardView) handCardsController.cardsLayout.getChildAt(i);
            if (IBKCard.isSameCard(card, child.card)) {
                viewInHand = child;
                break;
            }
        }
        // With no matching card, the middle child is used as the target. On an empty layout,
        // getChildAt(0) returns null, which is handled below.
        if (viewInHand == null) {
            ViewGroup viewGroup = handCardsController.cardsLayout;
            viewInHand = viewGroup.getChildAt(viewGroup.getChildCount() / 2);
        }
        // The hand is searched before this card is added to it.
        lastPosition.cardsHolder.addCardToHand(card);
        // The card shows its face only if it is not a back and is either not hidden or forced
        // open. Otherwise EMPTY_CARD is shown in place of the real card.
        boolean z = !card.isBack() && (!this.hidden || this.forceOpen);
        if (!z) {
            card = IBKCard.EMPTY_CARD;
        }
        CardView cardView = this.cardView;
        cardView.setOpened(z);
        cardView.setCard(card);
        AnimationCallback2 animationCallback2 = new AnimationCallback2();
        animationCallback2.endAction = this.onFinished;
        AnimationParams animationParams = new AnimationParams();
        HandCardsController handCardsController2 = lastPosition.cardsHolder;
        int left;
        int top;
        int width;
        int height;
        // No target view: the target becomes a card-sized box centred on the layout. Example:
        // centre (300, 500) with a 100x140 card gives left 250, top 430.
        if (viewInHand == null) {
            viewInHand = handCardsController2.cardsLayout;
            HandAdapter handAdapter = handCardsController2.handAdapter;
            width = handAdapter.width;
            height = handAdapter.height;
            left = ViewUtils.getCenterX(viewInHand) - width / 2;
            top = ViewUtils.getCenterY(viewInHand) - height / 2;
        } else {
            left = viewInHand.getLeft();
            top = viewInHand.getTop();
            width = viewInHand.getWidth();
            height = viewInHand.getHeight();
        }
        // Scale from target to flying view. For example, a view 200 wide over a target 100 wide
        // gives 2.0. A zero target size gives Infinity, not an exception.
        animationParams.scaleX = (float) cardView.getWidth() / width;
        animationParams.scaleY = (float) cardView.getHeight() / height;
        animationParams.left = left;
        animationParams.top = top;
        animationParams.width = width;
        animationParams.height = height;
        animationParams.view = viewInHand;
        animationParams.faceUp = !card.isBack();
        animationParams.card = card;
        animationParams.cardBack = lastPosition.cardBackground;
        // Centre of the flying view in parent coordinates, truncated to int.
        int x2 = (int) (cardView.getX() + (cardView.getWidth() / 2));
        int y2 = (int) (cardView.getY() + (cardView.getHeight() / 2));
        animationParams.cardView = cardView;
        animationParams.centerX = x2;
        animationParams.centerY = y2;
        AnimationQueue animationQueue = lastPosition.host.animationQueue;
        // The view is made invisible before the animation is queued. onFinished runs as the
        // callback's endAction.
        cardView.setVisibility(4);
        // forceOpen is also passed to the queue.
        animationQueue.enqueue(animationParams, new AnimatorListenerGroup(new Animator.AnimatorListener[]{animationCallback2}, cardView), this.forceOpen);
    }
}
