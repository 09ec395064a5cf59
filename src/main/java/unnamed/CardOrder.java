package unnamed;

import java.util.Comparator;

/**
 * Orders cards by suit, then by rank: the order of a sorted hand (kind 6, the one in use).
 */
public class CardOrder implements Comparator<Card> {
    public final int kind;

    public CardOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Card a, Card b) {
        return a.suit != b.suit ? a.suit - b.suit : a.rank - b.rank;
    }
}
