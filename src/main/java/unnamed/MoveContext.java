package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * A move for the rules (ServiceHolder.validateMove / applyMove). type: 1 deal, 2 redeal, 3 get
 * cards, 4 put cards, 5 open tricks. cards: the cards of the move by place number. trumpSuit and
 * dealerId go with a deal, turnPlayerId is the place to move next; -1 where they do not apply.
 */
public class MoveContext {
    public final int type;
    public final HashMap<Integer, List<Card>> cards;
    public final int trumpSuit;
    public final int dealerId;
    public final int turnPlayerId;

    public MoveContext(int type, HashMap<Integer, List<Card>> cards, int trumpSuit, int dealerId, int turnPlayerId) {
        this.type = type;
        this.cards = cards;
        this.trumpSuit = trumpSuit;
        this.dealerId = dealerId;
        this.turnPlayerId = turnPlayerId;
    }

    @Override
    public String toString() {
        return "Move " + type + " " + cards + " trump " + trumpSuit + " dealer " + dealerId + " turn " + turnPlayerId;
    }
}
