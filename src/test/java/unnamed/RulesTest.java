package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.renlano.client.android.services.gameservice.entities.BKGameTable;
import com.renlano.game.logic.ValidateException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The game's rules engine (ServiceHolder) on a two-player game with hearts as trumps, and the
 * table's party scoring (BKGameTable).
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    static final int SPADES = 0, CLUBS = 1, HEARTS = 3;
    final ServiceHolder rules = new ServiceHolder((byte) 0, 18);
    GameState state;

    static Card card(int suit, int rank) {
        return new Card(suit, rank, 0);
    }

    static MoveContext put(int place, Card... cards) {
        HashMap<Integer, List<Card>> map = new HashMap<Integer, List<Card>>();
        map.put(place, Arrays.asList(cards));
        return new MoveContext(4, map, -1, -1, -1);
    }

    void dealt(List<Card> first, List<Card> second) {
        dealt(first, second, 1);
    }

    void dealt(List<Card> first, List<Card> second, int firstMover) {
        rules.first = new MessageSink(26);
        TableStateBuilder sb = TableStateBuilder.newBuilder().tableState;
        sb.tableParams = new TableParams(12, 2, false, false, false);
        for (int place = 1; place <= 2; place++) {
            PlaceStateBuilder p = PlaceStateBuilder.newBuilder().placeState;
            p.placeNumber = place;
            p.isActive = true;
            sb.places.add(p);
        }
        state = new GameState(sb);
        for (PlayerState player : state.players)
            player.roundPoints.add(0);
        HashMap<Integer, List<Card>> hands = new HashMap<Integer, List<Card>>();
        hands.put(1, first);
        hands.put(2, second);
        MoveContext deal = new MoveContext(1, hands, HEARTS, 2, firstMover);
        try {
            rules.validateMove(state, null, deal);
        } catch (ValidateException e) {
            fail(e.getMessage());
        }
        rules.applyMove(state, null, deal);
    }

    void play(MoveContext move) throws ValidateException {
        PlayerState player = state.getPlayer(move.cards.keySet().iterator().next());
        rules.validateMove(state, player, move);
        rules.applyMove(state, player, move);
    }

    @Test
    public void aLeadOfOneSuitIsPlayedAndMixedSuitsAreRefused() throws Exception {
        dealt(Arrays.asList(card(SPADES, 0), card(SPADES, 8), card(CLUBS, 1), card(CLUBS, 2)),
                Arrays.asList(card(SPADES, 3), card(CLUBS, 4), card(CLUBS, 5), card(HEARTS, 6)));
        assertEquals(GamePhase.ROUND_PLAYING, state.phase);
        assertEquals(28, state.deck.getCardCount());
        try {
            play(put(1, card(SPADES, 0), card(CLUBS, 1)));
            fail("mixed suits were accepted as a lead");
        } catch (ValidateException expected) {
        }
        try {
            play(put(2, card(SPADES, 3)));
            fail("a play out of turn was accepted");
        } catch (ValidateException expected) {
        }
        play(put(1, card(SPADES, 0), card(SPADES, 8)));
        assertEquals(2, state.currentPlace);
        assertEquals(2, state.getPlayer(1).cards.size());
    }

    @Test
    public void theTrickGoesToTheHigherPlayWithItsPoints() throws Exception {
        dealt(Arrays.asList(card(CLUBS, 1), card(CLUBS, 7), card(SPADES, 0), card(SPADES, 2)),
                Arrays.asList(card(CLUBS, 8), card(HEARTS, 0), card(SPADES, 4), card(SPADES, 5)));
        play(put(1, card(CLUBS, 1), card(CLUBS, 7)));
        try {
            play(put(2, card(CLUBS, 8)));
            fail("one card was accepted against two");
        } catch (ValidateException expected) {
        }
        // the ace of clubs beats the seven, a trump six beats the ten: both cards go to place 2
        play(put(2, card(CLUBS, 8), card(HEARTS, 0)));
        assertEquals(GamePhase.ROUND_FINISHED, state.phase);
        assertEquals(2, state.roundWinnerIndex);
        assertEquals(0 + 10 + 11 + 0, state.getPlayer(2).getPoints());
        assertEquals(4, state.getPlayer(2).takenCards.size());
        assertEquals(0, state.getPlayer(1).getPoints());
    }

    @Test
    public void aHandOfFourTrumpsLeadsWithAllFour() throws Exception {
        dealt(Arrays.asList(card(CLUBS, 1), card(CLUBS, 7), card(SPADES, 0), card(SPADES, 2)),
                Arrays.asList(card(HEARTS, 0), card(HEARTS, 3), card(HEARTS, 4), card(HEARTS, 8)), 2);
        assertEquals(4, state.getPlayer(2).pattern);
        TrickGroups options = ServiceHolder.computeTrickGroups(state, state.getPlayer(2));
        assertEquals(4, options.fromSeat);
        assertEquals(1, options.groups.size());
        assertNull(ServiceHolder.computeTrickGroups(state, state.getPlayer(1)));
        try {
            play(put(2, card(HEARTS, 0), card(HEARTS, 3)));
            fail("part of a combination was accepted as its lead");
        } catch (ValidateException expected) {
        }
    }

    @Test
    public void partyPenaltiesFollowThePointBands() {
        dealt(Arrays.asList(card(CLUBS, 1), card(CLUBS, 7), card(SPADES, 0), card(SPADES, 2)),
                Arrays.asList(card(CLUBS, 8), card(HEARTS, 0), card(SPADES, 4), card(SPADES, 5)));
        PlayerState player = state.getPlayer(1);
        state.boilEggsKoef = 2;
        player.addScore(61);
        assertEquals(0, ServiceHolder.getMoveScore(state, player));
        player.roundPoints.set(0, 35);
        assertEquals(2 * 2, ServiceHolder.getMoveScore(state, player));
        player.roundPoints.set(0, 10);
        assertEquals(4 * 2, ServiceHolder.getMoveScore(state, player));
        player.roundPoints.set(0, 0);
        assertEquals(6 * 2, ServiceHolder.getMoveScore(state, player));
    }

    @Test
    public void withAlternativeScoringAThirdBehindTwoTiedTakesHisPenalty() {
        TableStateBuilder sb = TableStateBuilder.newBuilder().tableState;
        sb.tableParams = new TableParams(12, 3, false, false, true);
        int[] points = {50, 50, 20};
        for (int place = 1; place <= 3; place++) {
            PlaceStateBuilder p = PlaceStateBuilder.newBuilder().placeState;
            p.placeNumber = place;
            p.isActive = true;
            p.pointsHistory.add(points[place - 1]);
            p.tricks.add(card(SPADES, 7));
            sb.places.add(p);
        }
        BKGameTable table = new BKGameTable(1, null);
        table.userData = state = new GameState(sb);
        table.onPartyFinished();
        assertEquals(Arrays.asList(0), state.getPlayer(1).roundScores);
        assertEquals(Arrays.asList(0), state.getPlayer(2).roundScores);
        assertEquals(Arrays.asList(4), state.getPlayer(3).roundScores);
    }
}
