package unnamed;

import java.util.ArrayList;

/**
 * One player of a game-state snapshot: the hand, the cards taken (tricks), the card points and
 * penalty score of each party (pointsHistory, scoreHistory; points and score are those of the
 * current party), and whether the player is still in the game.
 */
public class PlaceStateBuilder {
    public int placeNumber;
    public int score;
    public boolean isActive;
    public int points;
    public final ArrayList<Card> cards = new ArrayList<Card>();
    public final ArrayList<Card> tricks = new ArrayList<Card>();
    public final ArrayList<Integer> pointsHistory = new ArrayList<Integer>();
    public final ArrayList<Integer> scoreHistory = new ArrayList<Integer>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final PlaceStateBuilder placeState = new PlaceStateBuilder();
    }
}
