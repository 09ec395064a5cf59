package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.valvoro.client.android.app.burkozel.R$dimen;
import com.valvoro.client.android.app.burkozel.R$drawable;
import com.valvoro.client.android.app.burkozel.R$integer;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IBKCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the hand-card adapter to one cards layout at a time, switches between the interactive
 * human hand and other hands, turns card clicks into a selection and sends the selected cards as a
 * put-cards action.
 */
public final class HandCardsController
        implements CardLayoutCallback, View.OnClickListener {
    /**
     * True if the cards layout belongs to the interactive human player.
     */
    public boolean interactive;
    /**
     * Current cards layout for the hand cards.
     */
    public CardsLayout cardsLayout;
    /**
     * Adapter that converts the card list to card views.
     */
    public CardAdapter handAdapter;
    /**
     * Pending move while the hand is interactive.
     */
    public HumanMove pendingMove;
    /**
     * Action view on which the onClickListener for putting
     * cards to the table is placed.
     */
    public View actionView;
    /**
     * View holding the hand counter.
     */
    public View counterView;
    /**
     * Overlay attached to the hand adapter of the human player.
     */
    public ActionHandler handOverlay;
    public BKGameFragment fragment;

    /**
     * This is called when scale changes all cards elements including hand
     * cards.
     */
    @Override
    public final void setScale(float scale) {
        // update hand card adapter scale
        if (handAdapter.scale != scale) {
            // Layout and redraw run only when the scale actually changed, so repeated calls with
            // the same scale cost nothing.
            handAdapter.scale = scale;
            handAdapter.updateLayout();
            handAdapter.notifyDataSetChanged();
        }

        // update max hand overlap size
        int mos = interactive ?
                (int) (handAdapter.cardWidth * fragment.tableScale / 3.0f) : 0;
        // Interactive hands may overlap by a third of a scaled card width; other hands get 0. With
        // cardWidth 1.5 and tableScale 90 this is 1.5 * 90 / 3 = 45 px, truncated by the int cast.
        cardsLayout.setMaxOverlapSizePx(mos);
    }

    /**
     * Ends the interactive state of the hand: hides the hand counter,
     * removes the action view listener, drops the pending move and clears
     * the selection.
     *
     * @param keepCardCallback - set to false to also remove the adapter's
     * card callback.
     */
    public final void reset(boolean keepCardCallback) {
       if (!keepCardCallback)
           handAdapter.attachHandOverlay(null);
       // The counter and the action view are touched only in interactive mode; for other hands
       // they stay as they are.
       if (interactive) {
           // hide hand counter
           counterView.setVisibility(View.INVISIBLE);

           // remove onclick listener from action view
           actionView.setOnClickListener(null);
        }

        // remove pending move
        pendingMove = null;

        // Reset cards selection
        cardsLayout.setSelected(false);
    }

    /**
     * Attaches specified card layout to this card container and
     * detaches the old one.
     *
     * @param cardsLayout the card layout where hand cards should be placed
     * @param interactive - true if this player is a human player
     */
    public final void attachCards(CardsLayout cardsLayout,
                                   boolean interactive) {
        // Same object as handAdapter, typed as the base adapter.
        RecyclerAdapterBase adapter = handAdapter;
        // detach the adapter from the old card layout
        if (this.cardsLayout != null)
            this.cardsLayout.setAdapter(null);

        // Any move pending for the previous layout is dropped on every attach.
        pendingMove = null;
        this.cardsLayout = cardsLayout;
        this.interactive = interactive;

        // attach to specified cards layout
        if (cardsLayout != null)
            cardsLayout.setAdapter(adapter);

        // update hand card adapter human state
        if (handAdapter.human != interactive) {
            handAdapter.human = interactive;
            adapter.notifyDataSetChanged();
        }

        // update appropriate hand card back
        handAdapter.cardBackResId = interactive ?
                R$drawable.card_back : R$drawable.card_back_small;

        // update hand card adapter card size
        Context context = handAdapter.context;
        // Reads handAdapter.human, which was just set to interactive above, so the sizes always
        // match the new mode.
        int cellWidthResId = handAdapter.human ?
                R$dimen.human_hand_card_width_in_cells :  R$dimen.hand_card_width_in_cells;
        TypedValue widthValue = new TypedValue();
        context.getResources().getValue(cellWidthResId, widthValue, true);
        float cellWidthFactor = widthValue.getFloat();
        int cellHeightResId = handAdapter.human ?
                R$dimen.human_hand_card_height_in_cells :
                    R$dimen.hand_card_height_in_cells;
        TypedValue heightValue = new TypedValue();
        context.getResources().getValue(cellHeightResId, heightValue, true);
        float cellHeightFactor = heightValue.getFloat();
        int topMargin = handAdapter.human ?
                context.getResources().getInteger(
                        R$integer.human_hand_card_top_margin_in_cells): 0;
        int groupsMargin = handAdapter.human ?
                context.getResources().getInteger(
                        R$integer.human_hand_card_groups_margin_in_cells): 0;
        // Relayout and notify run only when one of the four values differs, so re-attaching in the
        // same mode causes no extra redraw.
        if (handAdapter.cardWidth != cellWidthFactor ||
                handAdapter.cardHeight != cellHeightFactor ||
                topMargin != handAdapter.topMargin ||
                groupsMargin != handAdapter.groupsMargin) {
            handAdapter.cardWidth = cellWidthFactor;
            handAdapter.cardHeight = cellHeightFactor;
            handAdapter.topMargin = topMargin;
            handAdapter.groupsMargin = groupsMargin;
            handAdapter.updateLayout();
            adapter.notifyDataSetChanged();
        }

        // establish appropriate action handlers
        if (this.interactive) {
            // The overlay is attached only for the interactive hand.
            handAdapter.attachHandOverlay(handOverlay);
        }

        // and update appropriate max overlap size
        int mos =
                this.interactive ? (int) (handAdapter.cardWidth * fragment.tableScale / 3.0f) : 0;
        this.cardsLayout.setMaxOverlapSizePx(mos);
    }

    /**
     * Takes a played card out of the hand.
     */
    public final boolean removeCardFromHand(Card card) {
        CardAdapter adapter = handAdapter;
        int oldCardCount = adapter.items.size();

        adapter.removeCard(new IBKCard(card));

        // If the card was not in a non-empty hand (a hidden hand), a placeholder card is removed
        // instead. For a placeholder the recursion stops there. Returns whether the hand size
        // changed.
        boolean changed = oldCardCount != adapter.items.size();
        if (!changed && adapter.items.size() > 0) {
            if (!card.isHidden()) {
                changed = removeCardFromHand(IBKCard.EMPTY_CARD);
            }
        }
        return changed;
    }

    /**
     * Replaces all cards in the hand with other cards.
     */
    public final void setCards(List<IBKCard> cards) {
        // All cards are removed first, so a null list leaves the hand empty.
        CardAdapter adapter = handAdapter;
        adapter.clearCards();
        if (cards != null) {
            for (IBKCard card : cards) {
                adapter.addCard(card);
                // The overlay is attached only inside the loop, so a null or empty list attaches
                // none.
                if (interactive)
                    adapter.attachHandOverlay(handOverlay);
            }
        }
    }

    /**
     * Clicks are ignored while no move is pending.
     */
    @Override
    public final void onClick(View v) {
        CardAdapter adapter = handAdapter;
        if (pendingMove != null) {
            // A click submits the selection if it is on the action view, if the move has exactly
            // one entry in pieces, or if its fromSeat equals the hand size. All other clicks
            // toggle a card.
            if ((v == actionView) || (adapter.move.pieces != null && adapter.move.pieces.size() == 1) || adapter.move.fromSeat == adapter.items.size()) {
                // nothing selected, nothing to put
                ArrayList<IBKCard> selectedCards = adapter.selectedCards;
                if (selectedCards.isEmpty())
                    return;

                // the move may require an exact number of cards
                if (pendingMove.fromSeat >= 0 && selectedCards.size() != pendingMove.fromSeat)
                    return;

                if (pendingMove != null) {
                    // put selected cards to table
                    GameMoveMessage action = new GameMoveMessage();

                    // fill cards from selected ones
                    PlaceCardsMessage putCards = new PlaceCardsMessage();
                    // Each selected card becomes one message, in selection order, with both rank
                    // and suit marked as set.
                    for (IBKCard card : selectedCards) {
                        CardMessage cardMessage = new CardMessage();
                        Card selected = card.card;
                        cardMessage.hasRank = true;
                        cardMessage.rank = selected.rank;
                        cardMessage.hasSuit = true;
                        cardMessage.suit = selected.suit;
                        // an empty list is replaced by a mutable one before adding
                        if (putCards.cards.isEmpty()) {
                            putCards.cards = new ArrayList<>();
                        }
                        putCards.cards.add(cardMessage);
                    }

                    // assign appropriate place id
                    PlaceView placeView = fragment.getCurrentPlace();
                    // Without a current place, no place id is set on the message.
                    if (placeView != null) {
                        putCards.hasPlaceNumber = true;
                        putCards.placeNumber = placeView.placeNumber;
                    }

                    // update action
                    action.hasType = true;
                    action.type = MoveType.PUT_CARDS;
                    if (action.entries.isEmpty()) {
                        action.entries = new ArrayList<>();
                    }
                    action.entries.add(putCards);

                    fragment.releaseMoveSound();
                    byte[] data = action.toByteArray();
                    IGameService connection = fragment.tableSession;
                    // Without a connection nothing is sent, yet the state below is still reset.
                    if (connection != null) {
                        fragment.runServiceTask(new DispatchRunnable2(fragment, true, data, connection, 0));
                    }

                    // reset to waiting state
                    fragment.actionButtonsHelper.resetState(1);
                    // Keeps the card callback while clearing the pending move and the selection.
                    reset(true);
                }
            } else {
                // a card view was clicked: update the selection
                final Card clickedCard = ((CardView) v).card;
                // Clicks on a card view that holds no card are ignored.
                if (clickedCard == null)
                    return;

                // updates hand cards selection
                final IBKCard card = new IBKCard(clickedCard);
                // The contains and remove calls below rely on IBKCard equality, since the clicked
                // card is wrapped in a new IBKCard.
                ArrayList<IBKCard> selectedCards = adapter.selectedCards;
                if ((adapter.move.pieces != null && adapter.move.pieces.size() == 1) || adapter.move.fromSeat == adapter.items.size())
                    return;

                // With isCheck, clicking an unselected card replaces the selection with every hand
                // card of its suit. Clicking a selected card deselects only that card.
                if (adapter.move.isCheck) {
                    if (!selectedCards.contains(card)) {
                        selectedCards.clear();
                        for (int i = 0; i < adapter.items.size(); i++) {
                            if (((IBKCard) adapter.items.get(i)).card.suit == card.card.suit) {
                                selectedCards.add((IBKCard) adapter.items.get(i));
                            }
                        }
                    } else {
                        selectedCards.remove(card);
                    }
                } else
                if (!selectedCards.contains(card)) {
                    selectedCards.add(card);
                    // A positive fromSeat caps the selection at that many cards, dropping the
                    // oldest first. With fromSeat 2 and [A, B] selected, clicking C leaves [B, C].
                    if (adapter.move.fromSeat > 0) {
                        while (selectedCards.size() > adapter.move.fromSeat) {
                            selectedCards.remove(0);
                        }
                    }
                } else {
                    selectedCards.remove(card);
                }

                // Notify card layout about selection change
                adapter.notifyDataSetChanged();
            }
        }
    }
}
