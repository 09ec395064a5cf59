package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The state of a game at one table, as the rules (ServiceHolder) keep it: the players in seat
 * order, the deck and the trick on the table, the phase, whose turn it is, the dealer, the winner
 * of the last trick and the boil-eggs factor that multiplies the party's penalties.
 */
public class GameState {
    public final ArrayList<PlayerState> players = new ArrayList<PlayerState>();
    public final Table deck = new Table();
    public GamePhase phase;
    public int currentPlace;
    public int dealerPlace;
    public int roundWinnerIndex;
    public int boilEggsKoef;
    public TableParams params;

    /**
     * Builds the state from a snapshot: roundNumber carries the trump suit and handCards the deck;
     * a party not yet started is INITIALISING, a started one ROUND_PLAYING.
     */
    public GameState(TableStateBuilder sb) {
        currentPlace = sb.currentPlace;
        dealerPlace = sb.dealerPlace;
        roundWinnerIndex = sb.roundWinnerIndex;
        boilEggsKoef = sb.boilEggsKoef;
        params = sb.tableParams;
        phase = sb.partyStarted ? GamePhase.ROUND_PLAYING : GamePhase.INITIALISING;
        deck.trumpSuit = sb.roundNumber;
        deck.deck.addAll(sb.handCards);
        for (PlaceCardsEntry entry : sb.placeCards) {
            deck.tableCards.add(new PlaceCards(entry.placeNumber, entry.cards, !entry.isHidden));
        }
        for (PlaceStateBuilder place : sb.places) {
            PlayerState player = new PlayerState(place.placeNumber);
            player.isFinished = !place.isActive;
            player.cards.addAll(place.cards);
            player.takenCards.addAll(place.tricks);
            player.roundPoints.addAll(place.pointsHistory);
            player.roundScores.addAll(place.scoreHistory);
            players.add(player);
        }
        Collections.sort(players, new Comparator<PlayerState>() {
            @Override
            public int compare(PlayerState a, PlayerState b) {
                return a.placeNumber - b.placeNumber;
            }
        });
    }

    /** The player of a place, or null. */
    public PlayerState getPlayer(int placeNumber) {
        for (PlayerState player : players) {
            if (player.placeNumber == placeNumber) {
                return player;
            }
        }
        return null;
    }

    public PlayerState getCurrentPlayer() {
        return getPlayer(currentPlace);
    }

    /** Null before the first deal of a game. */
    public PlayerState getDealer() {
        return getPlayer(dealerPlace);
    }

    /** The next player in seat order who is still in the game. */
    public PlayerState getNextPlayer(PlayerState player) {
        int index = players.indexOf(player);
        for (int i = 1; i <= players.size(); i++) {
            PlayerState next = players.get((index + i) % players.size());
            if (!next.isFinished) {
                return next;
            }
        }
        return player;
    }

    /** The players still in the game. */
    public int getPlayingCount() {
        int count = 0;
        for (PlayerState player : players) {
            if (!player.isFinished) {
                count++;
            }
        }
        return count;
    }
}
