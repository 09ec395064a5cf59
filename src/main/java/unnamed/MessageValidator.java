package unnamed;

/**
 * Checks a received game move before the rules see it: it must have a type, and every card must
 * be a known card or a placeholder (suit and rank -1).
 */
public final class MessageValidator {
    public static void validate(GameMoveMessage move) {
        if (!move.hasType) {
            throw new IllegalArgumentException("game move without a type");
        }
        for (PlaceCardsMessage entry : move.entries) {
            for (CardMessage card : entry.cards) {
                boolean placeholder = card.suit == -1 && card.rank == -1;
                if (!placeholder && (card.suit < 0 || card.suit > 3 || card.rank < 0 || card.rank > 8)) {
                    throw new IllegalArgumentException("bad card " + card.suit + "/" + card.rank + " in a " + move.type + " move");
                }
            }
        }
    }
}
