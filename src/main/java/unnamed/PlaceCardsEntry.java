package unnamed;

import java.util.List;

/**
 * One play on the table in a game-state snapshot; isHidden for cards put face down.
 */
public class PlaceCardsEntry {
    public int placeNumber;
    public List<Card> cards;
    public boolean isHidden;
}
