package unnamed;

import java.util.ArrayList;

/**
 * The parts of a game-state snapshot (GameStateMessage) that GameState is built from: roundNumber
 * carries the trump suit, handCards the deck, placeCards the trick on the table, places the
 * players.
 */
public class TableStateBuilder {
    public int currentPlace = -1;
    public int boilEggsKoef = 1;
    public int roundWinnerIndex = -1;
    public final ArrayList<Card> handCards = new ArrayList<Card>();
    public int roundNumber = -1;
    public int dealerPlace = -1;
    public TableParams tableParams;
    public boolean partyStarted;
    public final ArrayList<PlaceCardsEntry> placeCards = new ArrayList<PlaceCardsEntry>();
    public final ArrayList<PlaceStateBuilder> places = new ArrayList<PlaceStateBuilder>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final TableStateBuilder tableState = new TableStateBuilder();
    }
}
