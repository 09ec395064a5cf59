package unnamed;

/**
 * A card of the 36-card deck: suit 0..3 (spades, clubs, diamonds, hearts) and rank 0..8 (6, 7, 8,
 * 9, J, Q, K, 10, A). A card whose face is not known (another player's hand, the deck) is a
 * placeholder with suit and rank -1.
 */
public class Card {
    /** Card points by rank: 6-9 count 0, J 2, Q 3, K 4, 10 10, A 11; 120 in the deck. */
    public static final int[] POINTS = {0, 0, 0, 0, 2, 3, 4, 10, 11};
    private static final String[] RANKS = {"6", "7", "8", "9", "J", "Q", "K", "10", "A"};
    private static final String[] SUITS = {"s", "c", "d", "h"};

    public int suit;
    public int rank;

    /** A placeholder: a card whose face is not known. */
    public Card() {
        this(-1, -1, 0);
    }

    /** flags: callers pass 0; no flag is defined. */
    public Card(int suit, int rank, int flags) {
        this.suit = suit;
        this.rank = rank;
    }

    public boolean isHidden() {
        return rank == -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Card && ((Card) o).suit == suit && ((Card) o).rank == rank;
    }

    @Override
    public int hashCode() {
        return rank + 9 * suit;
    }

    /** "10h", "As"; a placeholder is "?". */
    @Override
    public String toString() {
        return isHidden() ? "?" : RANKS[rank] + SUITS[suit];
    }
}
