package unnamed;

import java.util.List;

/**
 * The cards one player put on the table in the current trick; open is false for cards put face
 * down (a play that does not beat the table, in a dark-discard game).
 */
public class PlaceCards {
    public final int placeNumber;
    public final List<Card> cards;
    public final boolean open;

    public PlaceCards(int placeNumber, List<Card> cards, boolean open) {
        this.placeNumber = placeNumber;
        this.cards = cards;
        this.open = open;
    }
}
