package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IBKCard;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of one hand (IBKCard items) as card views. The human's hand shows the faces, raises
 * the selected cards, leaves a gap between suits and darkens the cards that the pending move does
 * not allow; other hands show the backs. Sizes are in table cells (cardWidth, cardHeight) and in
 * pixels at the table's scale (width, height).
 */
public class CardAdapter extends RecyclerAdapterBase {
    public boolean selectionEnabled;
    public HandCardsController controller;
    public IBKCard selectedCard;
    public final ArrayList<IBKCard> selectedCards = new ArrayList<IBKCard>();
    /** The cards the pending move allows. */
    public final ArrayList<IBKCard> highlightedCards = new ArrayList<IBKCard>();
    public float cardWidth;
    public float cardHeight;
    public int width;
    public int height;
    public float scale;
    public boolean human;
    public int cardBackResId;
    public int topMargin;
    public int groupsMargin;
    public HumanMove move;
    /** Clicks on the cards of the human's hand go here. */
    public View.OnClickListener cardCallback;

    public CardAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public void updateLayout() {
        width = (int) (cardWidth * scale);
        height = (int) (cardHeight * scale);
    }

    /** Recomputes the cards the pending move allows and drops selected cards no longer held. */
    public void updateCards() {
        highlightedCards.clear();
        if (move != null && move.pieces != null) {
            for (Object piece : move.pieces) {
                if (piece != null) {
                    for (Object card : (List) piece) {
                        if (card != null && !highlightedCards.contains(card)) {
                            highlightedCards.add((IBKCard) card);
                        }
                    }
                }
            }
        }
        selectedCards.retainAll(items);
    }

    /**
     * Shows a pending move. When only one play is possible (one piece, or as many cards to put as
     * the hand holds) its cards are selected already, so that a tap on the hand or the table puts
     * them (HandCardsController.onClick).
     */
    public void showMove(HumanMove move) {
        this.move = move;
        selectedCards.clear();
        if (move != null && move.pieces != null && move.pieces.size() == 1 && move.pieces.get(0) != null) {
            for (Object card : (List) move.pieces.get(0)) {
                if (items.contains(card)) {
                    selectedCards.add((IBKCard) card);
                }
            }
        } else if (move != null && move.fromSeat > 0 && move.fromSeat == items.size()) {
            for (Object card : items) {
                selectedCards.add((IBKCard) card);
            }
        }
        updateCards();
        notifyDataSetChanged();
    }

    /** The listener of the hand's card taps (null: the cards are not tappable); the cards shown take it. */
    public void attachHandOverlay(View.OnClickListener listener) {
        if (cardCallback != listener) {
            cardCallback = listener;
            notifyDataSetChanged();
        }
    }

    public void addCard(IBKCard card) {
        items.add(card);
    }

    /**
     * Removes a card; a card not in the hand (a hidden hand) is not removed, and the size stays.
     */
    public void removeCard(IBKCard card) {
        items.remove(card);
        selectedCards.remove(card);
        notifyDataSetChanged();
    }

    public void clearCards() {
        items.clear();
        selectedCards.clear();
    }

    @Override
    public void bindView(View view, int position, Object item) {
        CardView cardView = (CardView) view;
        IBKCard card = (IBKCard) item;
        boolean faceUp = human && card.card != null && !card.card.isHidden();
        cardView.setCardBack(cardView.getResources().getDrawable(cardBackResId));
        cardView.setOpened(faceUp);
        cardView.setCard(card.card);
        cardView.updateImage();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        boolean newSuit = position > 0 && ((IBKCard) items.get(position - 1)).card.suit != card.card.suit;
        lp.leftMargin = human && newSuit ? (int) (groupsMargin * scale) : 0;
        lp.topMargin = human && !selectedCards.contains(card) ? (int) (topMargin * scale) : 0;
        cardView.setLayoutParams(lp);
        boolean allowed = move == null || highlightedCards.contains(card);
        if (human && !allowed) {
            cardView.setColorFilter(Color.argb(128, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        } else {
            cardView.clearColorFilter();
        }
        cardView.setOnClickListener(human ? cardCallback : null);
        cardView.setClickable(human && cardCallback != null);
    }
}
