/*
 * Moves a played card from its place in the hand to a view on the table as a queued animation. run
 * first finds the card's view in the hand layout, or a fallback position, and only then removes
 * the card from the hand. It then sets the target view's face-up state and card, and fills
 * AnimationParams with the start rectangle, the scale from start size to target size and the
 * target's centre. Finally it hides the target and enqueues the params on the table's animation
 * queue, with a callback that carries onFinished as its end action.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.services.gameservice.entities.IBKCard;

/**
 * Takes a played card out of the hand and flies it from its slot in the hand to the given card
 * view on the table.
 */
public final class CardFlipRunnable implements Runnable {
    /**
     * Lets the card show face up even when hidden is set; it is also passed to the animation
     * queue.
     */
    public final boolean forceOpen;
    public final GamePlaceView lastPosition;
    public final Card card;
    public final boolean hidden;
    public final CardView cardView;
    public final Runnable onFinished;

    public CardFlipRunnable(GamePlaceView lastPosition, Card card, boolean hidden, boolean forceOpen, CardView cardView, CallbackAction callbackAction) {
        this.lastPosition = lastPosition;
        this.card = card;
        this.hidden = hidden;
        this.forceOpen = forceOpen;
        this.cardView = cardView;
        this.onFinished = callbackAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GamePlaceView lastPosition = this.lastPosition;
        HandCardsController handCardsController = lastPosition.handController;
        Card card = this.card;
        // Look for the view of this card among the cards already in hand
        int childCount = handCardsController.cardsLayout.getChildCount();
        View viewInHand = null;
        // The first child whose card compares equal wins; each child is cast to CardView, so the
        // layout must hold only card views.
        for (int i = 0; i < childCount; i++) {
            CardView child = (CardView) handCardsController.cardsLayout.getChildAt(i);
            if (IBKCard.cardsEqual(card, child.card)) {
                viewInHand = child;
                break;
            }
        }
        // With no match, the middle child is used instead: with 5 children that is index 2. With
        // no children, getChildAt(0) returns null and the later branch starts from the layout's
        // centre.
        if (viewInHand == null) {
            ViewGroup viewGroup = handCardsController.cardsLayout;
            viewInHand = viewGroup.getChildAt(viewGroup.getChildCount() / 2);
        }
        // The hand is searched before this card is taken out of it.
        lastPosition.handController.removeCardFromHand(card);
        // Face up only if the card itself is not hidden and either this runnable is not hidden or
        // forceOpen is set. For example, hidden true and forceOpen false give face down, and the
        // card is swapped for EMPTY_CARD so its face is not passed on.
        boolean faceUp = !card.isHidden() && (!this.hidden || this.forceOpen);
        if (!faceUp) {
            card = IBKCard.EMPTY_CARD;
        }
        CardView cardView = this.cardView;
        cardView.setOpened(faceUp);
        cardView.setCard(card);
        AnimationCallback2 animationCallback2 = new AnimationCallback2();
        animationCallback2.endAction = this.onFinished;
        AnimationParams animationParams = new AnimationParams();
        HandCardsController handCardsController2 = lastPosition.handController;
        int left;
        int top;
        int width;
        int height;
        // Without a source view, the start rectangle is the adapter's card size centred on the
        // hand layout.
        if (viewInHand == null) {
            viewInHand = handCardsController2.cardsLayout;
            CardAdapter handAdapter = handCardsController2.handAdapter;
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
        // The scale maps start size to target size: a 60-pixel-wide hand card flying to a
        // 120-pixel-wide target gives scaleX 2.0.
        animationParams.scaleX = (float) cardView.getWidth() / width;
        animationParams.scaleY = (float) cardView.getHeight() / height;
        animationParams.fromX = left;
        animationParams.fromY = top;
        animationParams.fromWidth = width;
        animationParams.fromHeight = height;
        animationParams.fromView = viewInHand;
        // Reads the card after the possible swap to EMPTY_CARD, so this value is computed
        // differently from faceUp above.
        animationParams.faceUp = !card.isHidden();
        animationParams.card = card;
        animationParams.cardBack = lastPosition.cardBackground;
        // The end point is the target's centre, while the start point is a top-left corner; a
        // target at x 100 with width 80 gives toX 140.
        int x2 = (int) (cardView.getX() + (cardView.getWidth() / 2));
        int y2 = (int) (cardView.getY() + (cardView.getHeight() / 2));
        animationParams.cardView = cardView;
        animationParams.toView = cardView;
        animationParams.toX = x2;
        animationParams.toY = y2;
        AnimationQueue animationQueue = lastPosition.fragment.tableViews;
        // 4 is View.INVISIBLE: the target keeps its layout space but is not drawn at the moment
        // the animation is enqueued.
        cardView.setVisibility(4);
        animationQueue.enqueue(animationParams, animationCallback2, this.forceOpen);
    }
}
