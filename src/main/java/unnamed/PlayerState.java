package unnamed;

import java.util.ArrayList;
import java.util.Dictionary;

/**
 * One seat's player in the game: the hand, the cards taken in tricks, and per party the card
 * points (roundPoints) and the penalty score (roundScores).
 */
public class PlayerState {
    public final int placeNumber;
    public final ArrayList<Card> cards = new ArrayList<Card>();
    public final ArrayList<Card> takenCards = new ArrayList<Card>();
    /** Card points of each party; the last entry is the current party's. */
    public final ArrayList<Integer> roundPoints = new ArrayList<Integer>();
    /** Penalty score of each finished party. */
    public final ArrayList<Integer> roundScores = new ArrayList<Integer>();
    /** Out of the game: the player reached the score limit. */
    public boolean isFinished;
    /** The combination of the hand (ServiceHolder.getPatternType), 0 for none. */
    public int pattern;
    /** playerName and userId of the seat. */
    public Dictionary properties;

    public PlayerState(int placeNumber) {
        this.placeNumber = placeNumber;
    }

    public void addCard(Card card) {
        cards.add(card);
    }

    /** True when the hand holds cards whose faces are not known (another player's hand). */
    public boolean hasHiddenHand() {
        return !cards.isEmpty() && cards.get(0).isHidden();
    }

    /** Card points taken in the current party. */
    public int getPoints() {
        return roundPoints.isEmpty() ? 0 : roundPoints.get(roundPoints.size() - 1);
    }

    /** Adds card points to the current party. */
    public void addScore(int points) {
        if (roundPoints.isEmpty()) {
            roundPoints.add(points);
        } else {
            roundPoints.set(roundPoints.size() - 1, getPoints() + points);
        }
    }

    /** Records the penalty score of the party just finished. */
    public void setScore(int score) {
        roundScores.add(score);
    }

    public int getTotalScore() {
        int total = 0;
        for (int score : roundScores) {
            total += score;
        }
        return total;
    }

    @Override
    public String toString() {
        return "Player " + placeNumber + " " + cards;
    }
}
