package unnamed;

import com.renlano.client.android.services.gameservice.entities.IBKCard;

/**
 * A dealt card reached its hand: it joins the hand, and the deck shows one card less.
 */
public class CardArrivedCallback extends AnimationCallback2 {
    public final GamePlaceView place;
    public final IBKCard card;
    public final CardDealer state;

    public CardArrivedCallback(GamePlaceView place, IBKCard card, CardDealer state) {
        this.place = place;
        this.card = card;
        this.state = state;
        this.endAction = new Runnable() {
            @Override
            public void run() {
                arrived();
            }
        };
    }

    public void arrived() {
        CardAdapter adapter = place.handController.handAdapter;
        adapter.addCard(card);
        adapter.updateCards();
        adapter.notifyDataSetChanged();
        if (state.trumpCount > 0) {
            state.trumpCount--;
            state.updateTricks(state.trickIndex, state.tricks - 1);
        }
    }
}
