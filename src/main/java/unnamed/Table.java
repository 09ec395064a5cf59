package unnamed;

import java.util.ArrayList;

/**
 * The middle of the table: the deck left to draw (placeholders), the trump suit, and the plays of
 * the current trick, the play that beats the others first.
 */
public class Table {
    public final ArrayList<Card> deck = new ArrayList<Card>();
    public final ArrayList<PlaceCards> tableCards = new ArrayList<PlaceCards>();
    public int trumpSuit = -1;

    /** The play that currently takes the trick. */
    public PlaceCards topPlay() {
        return tableCards.get(0);
    }

    public int getCardCount() {
        return deck.size();
    }

    public Card drawCard() {
        return deck.remove(deck.size() - 1);
    }
}
