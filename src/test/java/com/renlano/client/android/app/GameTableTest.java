package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renlano.client.android.app.activities.BKActiveTablesActivity;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.BKUserProfileActivity;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.messages.game.parameter.ParameterMessage;
import com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType;
import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$raw;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.GameChannel;
import standin.GamePlay;
import standin.StandInServer;
import unnamed.ActionIntents;
import com.renlano.client.android.app.activities.CardView;
import unnamed.GamePlaceView;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import unnamed.IGameService;
import unnamed.ParameterRecord;
import unnamed.TableController;

/**
 * The game table from the lobby: the user's table opens on ACTION_OPEN_ACTIVE_TABLE, he pays the
 * buy-in, robots take the other seats, he presses Start and plays a whole game against them.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameTableTest {
    ProgramDriver driver;
    GameChannel channel;

    /** -Dgame.logs=true prints the program's log (and -Dstandin.trace=true the server's game messages). */
    @org.junit.Before
    public void setUp() {
        if (Boolean.getBoolean("game.logs"))
            org.robolectric.shadows.ShadowLog.stream = System.out;
        // robots move at once, parties follow each other quickly; each test sets the rest
        GamePlay.robotMillis = 20;
        GamePlay.partyPauseMillis = 100;
        GamePlay.buyInAskMillis = 200;
        GamePlay.partyMillis = 0;
    }

    @After
    public void stopServer() throws Exception {
        if (driver != null && driver.server != null)
            driver.server.stop();
    }

    /** Runs the main looper (its clock too, for the animations) until the condition holds. */
    void until(String what, BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out waiting for: " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** A table the user owns, with the settings the creation screen offers by default. */
    GameChannel.Table createTable(StandInServer.User owner, int players, int maxScore) {
        return createTable(owner, players, maxScore, false, GameChannel.CHIPS);
    }

    /** With the table's money ("gamemoney", which the creation screen does not offer). */
    GameChannel.Table createTable(StandInServer.User owner, int players, int maxScore, boolean darkDiscard, String money) {
        List<ParameterMessage> settings = new ArrayList<ParameterMessage>();
        for (ParameterRecord offered : channel.creationParameters(owner)) {
            Object value = unnamed.ParameterModel.toValue(offered.type, offered.value);
            if ("playersamount".equals(offered.name))
                value = players;
            if ("maxscore".equals(offered.name))
                value = maxScore;
            if ("darkdiscard".equals(offered.name))
                value = darkDiscard;
            settings.add(GameChannel.parameter(offered.name, offered.type, value));
        }
        settings.add(GameChannel.parameter("gamemoney", ParamType.STRING, money));
        synchronized (channel) {
            long id = channel.createTable(owner, settings).tableId;
            return channel.tables.get(id);
        }
    }

    BKActiveTablesActivity openTable(BKLobbyActivity lobby, GameChannel.Table table) throws Exception {
        until("the game channel", () -> driver.service.getGameServiceState().available, 15000);
        IGameService games = lobby.appService.getGameService();
        ITableInfo info;
        synchronized (channel) {
            info = new ITableInfo(channel.describe(table));
        }
        TableController.open(null, info, lobby, games, null, false);
        return (BKActiveTablesActivity) driver.open(driver.nextStartedActivity());
    }

    /** Saves the screen to target/NAME.png (for a look at what the test saw). */
    static void screenshot(android.app.Activity screen, String name) throws Exception {
        screenshot(screen.getWindow().getDecorView(), name);
    }

    static void screenshot(View root, String name) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Button startButton(BKGameFragment fragment) {
        ViewGroup buttons = fragment.actionButtonsHelper.buttonContainer;
        return buttons.getChildCount() > 0 && fragment.actionButtonsHelper.panelView.getVisibility() == View.VISIBLE
                ? (Button) buttons.getChildAt(0) : null;
    }

    /** The texts the screen shows. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString().replace('\u00a0', ' '));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The human's card views in his hand, as the screen lays them out. */
    static List<CardView> handCards(GamePlaceView human) {
        List<CardView> cards = new ArrayList<CardView>();
        ViewGroup hand = human.handController.cardsLayout;
        for (int i = 0; i < hand.getChildCount(); i++)
            if (hand.getChildAt(i) instanceof CardView && ((CardView) hand.getChildAt(i)).card != null)
                cards.add((CardView) hand.getChildAt(i));
        return cards;
    }

    /** Whether the human has tried a wrong selection once (and seen it refused). */
    boolean refusalSeen;

    /**
     * When the screen prompts the human for a move, he plays it as a user would: leading, he
     * taps a card (the screen takes its whole suit); following, he taps as many cards as were
     * led; then he taps the table. The first time he must follow with two cards or more, he
     * first taps one card and the table, which the screen refuses (the move stays pending).
     * Returns whether he moved.
     */
    boolean playIfPrompted(BKGameFragment game) {
        GamePlaceView human = game.getCurrentPlace();
        if (human == null || human.handController.pendingMove == null || !human.handController.interactive)
            return false;
        HumanMove move = human.handController.pendingMove;
        List<CardView> cards = handCards(human);
        if (cards.isEmpty())
            return false;
        if (!refusalSeen && !move.isCheck && move.fromSeat >= 2 && cards.size() > move.fromSeat) {
            cards.get(0).performClick();
            human.handController.actionView.performClick();
            assertNotNull("one card where two are led is refused", human.handController.pendingMove);
            assertEquals(1, human.handController.handAdapter.selectedCards.size());
            cards.get(0).performClick();
            assertEquals(0, human.handController.handAdapter.selectedCards.size());
            refusalSeen = true;
        }
        int taps = move.isCheck ? 1 : Math.max(1, move.fromSeat);
        for (int i = 0; i < taps && i < cards.size(); i++)
            cards.get(i).performClick();
        if (human.handController.pendingMove != null)
            human.handController.actionView.performClick();
        assertEquals("the move is sent", null, human.handController.pendingMove);
        return true;
    }

    @Test
    public void ownerSitsPaysAndGetsTheStartButton() throws Exception {
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        GameChannel.Table table = createTable(user, 3, 6);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.getView() != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        until("the start button", () -> startButton(game) != null, 15000);
        screenshot(screen, "game-quorum");
        assertEquals(3, game.places.size());
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(user.nick + " in " + shown, shown.containsAll(java.util.Arrays.asList(user.nick, "Robot 1", "Robot 2")));
    }

    @Test
    public void withSoundsOffInTheSettingsTheTableIsSilentAndWithThemOnItPlays() throws Exception {
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        driver.open(ActionIntents.createIntent("ACTION_SHOW_SETTINGS")).findViewById(R$id.btnSound).performClick();
        BKActiveTablesActivity screen = openTable(lobby, createTable(user, 3, 6));
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.getView() != null, 15000);
        until("the start button", () -> startButton((BKGameFragment) screen.gameFragment) != null, 15000);
        ShadowSoundPool sounds = shadowOf(screen.soundManager.soundPool);
        assertFalse(sounds.wasResourcePlayed(R$raw.snd_my_move));

        ToggleButton sound = (ToggleButton) driver.open(ActionIntents.createIntent("ACTION_SHOW_SETTINGS")).findViewById(R$id.btnSound);
        assertFalse(sound.isChecked());
        sound.performClick();
        until("the quorum's running-out sound", () -> {
            // A device tells the pool when a sound has loaded; the first play waits for it.
            if (screen.soundManager.loaded.get(R$raw.snd_move_timer_running_out) != 0)
                sounds.notifyResourceLoaded(R$raw.snd_move_timer_running_out, true);
            return sounds.wasResourcePlayed(R$raw.snd_move_timer_running_out);
        }, 15000);
    }

    @Test
    public void theAutoMoveToggleReachesTheServer() throws Exception {
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        GameChannel.Table table = createTable(user, 3, 6);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.tableSession != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        game.autoMoveHandler.setAutoMovesLocal(true);
        until("auto moves on the server", () -> {
            synchronized (channel) {
                return Boolean.TRUE.equals(channel.gamePlay.game(table).automoves.get(user.id));
            }
        }, 15000);
    }

    @Test
    public void aLineSentInTheTableChatReachesTheTable() throws Exception {
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        BKActiveTablesActivity screen = openTable(lobby, createTable(user, 2, 6));
        until("the chat page", () -> screen.chatFragment.chatService != null && screen.chatFragment.chatState.chatActive, 15000);
        // line breaks typed or pasted are taken out
        screen.chatFragment.messageEditor.setText("good luck\n\n");
        assertEquals("good luck", screen.chatFragment.messageEditor.getText().toString());
        screen.chatFragment.messageEditor.setText("good luck");
        screen.chatFragment.getView().findViewById(com.valvoro.client.android.app.burkozel.R$id.sendMessage).performClick();
        android.widget.ListAdapter lines = screen.chatFragment.chatList.getAdapter();
        until("the line from the server", () -> lines.getCount() > 0
                && String.valueOf(lines.getItem(lines.getCount() - 1)).equals(user.nick + ": good luck"), 15000);
        assertEquals("", screen.chatFragment.messageEditor.getText().toString());
    }

    @Test
    public void aWholeGameAgainstRobotsEndsWithTheResults() throws Exception {
        GamePlay.partyMillis = Long.getLong("game.partyMillis", 60000);
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        long chips = user.chips;
        channel.gamePlay.random.setSeed(Long.getLong("game.seed", 3));
        GameChannel.Table table = createTable(user, 3, 6, true, GameChannel.CHIPS);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.getView() != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        until("the start button", () -> startButton(game) != null, 15000);
        startButton(game).performClick();
        until("the game starts", () -> game.getCurrentPlace() != null && handCards(game.getCurrentPlace()).size() > 0, 15000);
        screenshot(screen, "game-dealt");
        // the hand fits: each card that starts a suit stands its margin apart from the card before
        ViewGroup hand = game.getCurrentPlace().handController.cardsLayout;
        for (int i = 1; i < hand.getChildCount(); i++) {
            int margin = ((ViewGroup.MarginLayoutParams) hand.getChildAt(i).getLayoutParams()).leftMargin;
            assertEquals("card " + i, hand.getChildAt(i - 1).getRight() + margin, hand.getChildAt(i).getLeft());
        }
        int[] moves = {0};
        until("the results of the game", () -> {
            if (playIfPrompted(game))
                moves[0]++;
            return game.getFragmentManager().findFragmentByTag("game_results_dialog") != null;
        }, 180000);
        android.app.DialogFragment results = (android.app.DialogFragment) game.getFragmentManager().findFragmentByTag("game_results_dialog");
        until("the results dialog", () -> results.getDialog() != null && results.getDialog().isShowing(), 5000);
        View dialog = results.getDialog().getWindow().getDecorView();
        screenshot(screen, "game-over");
        screenshot(dialog, "game-results");
        assertTrue("the human played " + moves[0] + " moves", moves[0] > 0);
        assertTrue("a wrong selection was tried", refusalSeen);
        // the results name the players and the money the user won or lost, which the server paid
        List<String> shown = texts(dialog);
        for (String nick : new String[] {user.nick, "Robot 1", "Robot 2"})
            assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith(nick)));
        long gain = user.chips - chips;
        assertTrue(gain != 0);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains(String.valueOf(Math.abs(gain)))));
        // beside it the new total, which the lobby shows too
        String total = unnamed.TextHelper.GROUPING_FORMAT.format(user.chips);
        assertTrue(shown.toString(), shown.contains(total));
        assertEquals(total, ((TextView) lobby.findViewById(com.valvoro.client.android.app.burkozel.R$id.totalChips)).getText().toString());
        results.dismiss();
        // the scores page holds a row a party; the chat page the game's log lines
        screen.pager.setCurrentItem(2, false);
        until("the scores page", () -> screen.scoresFragment.scoresGrid.getChildCount() > 0, 5000);
        screenshot(screen, "game-scores");
        assertTrue(screen.scoresFragment.scoresAdapter.getCount() >= 3);
        screen.pager.setCurrentItem(0, false);
        until("the chat page", () -> screen.chatFragment.chatList.getChildCount() > 0, 5000);
        screenshot(screen, "game-chat");
        assertTrue(screen.chatFragment.chatList.getAdapter().getCount() > 10);
        // his profile (a tap on his avatar) counts the game
        game.getCurrentPlace().avatarView.performClick();
        BKUserProfileActivity profile = (BKUserProfileActivity) driver.open(driver.nextStartedActivity());
        profile.tabHost.setCurrentTabByTag("tab_statistics");
        until("the game counted", () -> "1".contentEquals(((TextView) profile.findViewById(com.valvoro.client.android.app.burkozel.R$id.playedGames)).getText()), 15000);
    }

    @Test
    public void aSpectatorSitsDownGivesUpAndLeaves() throws Exception {
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        long chips = user.chips;
        // another user's JM table, all its seats free (both have JM for its stake)
        StandInServer.User owner = driver.server.findOrCreateUser("Owner");
        owner.jm = user.jm = 1000;
        GameChannel.Table table = createTable(owner, 3, 6, false, GameChannel.JM);
        channel.leavePlace(table.id, 0);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.getView() != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        until("three free seats", () -> game.places.size() == 3 && game.getPlaceAt(2).emptyPlaceLabel.getVisibility() == View.VISIBLE, 15000);
        assertEquals(null, game.getCurrentPlace());
        // he taps the second seat: he sits there, and the seats turn so that his is at the bottom
        game.getPlaceAt(2).emptyPlaceLabel.performClick();
        until("his seat", () -> game.getCurrentPlace() != null, 15000);
        GamePlaceView seat = game.getCurrentPlace();
        assertEquals(2, seat.placeNumber);
        assertTrue("his seat is in the bottom bar", isInside(seat.placeContainer, game.bottomBar));
        until("his nick on his seat", () -> user.nick.contentEquals(seat.nickView.getText()), 5000);
        until("the start button", () -> startButton(game) != null, 15000);
        startButton(game).performClick();
        until("the game starts", () -> handCards(seat).size() > 0, 15000);
        // Back during the game asks him whether he gives up; he does and the table closes
        screen.onBackPressed();
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(texts(prompt.getWindow().getDecorView()).toString(), texts(prompt.getWindow().getDecorView()).contains(screen.getString(com.valvoro.client.android.app.burkozel.R$string.give_up_prompt_msg)));
        ((android.app.AlertDialog) prompt).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        until("the table screen closes", screen::isFinishing, 15000);
        until("the server lets him go", () -> {
            synchronized (channel) {
                return GamePlay.seatOf(table, user) == -1 && table.spectators.isEmpty() && !table.playing;
            }
        }, 15000);
        assertEquals("the game given up costs the stake, in JM", 1000 - table.stake, user.jm);
        assertEquals(chips, user.chips);
    }

    @Test
    public void whenHisTimeRunsOutHisMoveIsMadeAndTheLocalMenuListsTheSpectators() throws Exception {
        GamePlay.partyMillis = 1500;
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        GameChannel.Table table = createTable(user, 2, 6);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.getView() != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        until("the start button", () -> startButton(game) != null, 15000);
        startButton(game).performClick();
        GamePlaceView seat = game.getCurrentPlace();
        until("his turn", () -> seat.handController.pendingMove != null, 15000);
        // his seat's party clock runs on the screen
        assertTrue(texts(seat.placeContainer).toString(), texts(seat.placeContainer).stream().anyMatch(text -> text.matches("00:0[0-9]")));
        int before = channel.gamePlay.game(table).state.getPlayer(seat.placeNumber).cards.size();
        int[] chatLines = {screen.chatFragment.chatList.getAdapter().getCount()};
        // he does nothing: when his time runs out the server plays for him, the screen shows it
        until("the move made for him", () -> {
            synchronized (channel) {
                unnamed.GameState state = channel.gamePlay.game(table).state;
                return state == null || state.getPlayer(seat.placeNumber).takenCards.size() + state.getPlayer(seat.placeNumber).cards.size() < before
                        || state.deck.tableCards.stream().anyMatch(play -> play.placeNumber == seat.placeNumber);
            }
        }, 15000);
        until("his play in the game log", () -> screen.chatFragment.chatList.getAdapter().getCount() > chatLines[0]
                && texts(screen.chatFragment.chatList).stream().anyMatch(text -> text.startsWith(user.nick + ":")), 15000);
        // the table's own menu lists the spectators: the user watching is seated, so none
        screen.onBackButtonPressed(null);
        until("the local menu", () -> game.getFragmentManager().findFragmentByTag("game_local_menu") != null, 5000);
        com.renlano.client.android.fragments.ListDialogFragment menu =
                (com.renlano.client.android.fragments.ListDialogFragment) game.getFragmentManager().findFragmentByTag("game_local_menu");
        until("the menu", () -> menu.getDialog() != null && menu.getDialog().isShowing(), 5000);
        android.widget.ListView items = ((android.app.AlertDialog) menu.getDialog()).getListView();
        assertEquals(5, items.getAdapter().getCount());
        items.performItemClick(null, 2, 2);
        until("the spectators list", () -> game.getFragmentManager().findFragmentByTag("spectators_list_dialog") != null, 5000);
        com.renlano.client.android.fragments.SpectatorsListDialogFragment spectators =
                (com.renlano.client.android.fragments.SpectatorsListDialogFragment) game.getFragmentManager().findFragmentByTag("spectators_list_dialog");
        until("the list shown", () -> spectators.getDialog() != null && spectators.getDialog().isShowing(), 5000);
        assertEquals(0, spectators.adapter.getCount());
    }

    @Test
    public void aSeatWhoseStakeExceedsHisChipsAsksHimToRefill() throws Exception {
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        // he has spent his chips down to 40; the table's stake is 100
        driver.app.getUserInfo().chips = 40;
        StandInServer.User owner = driver.server.findOrCreateUser("Owner");
        GameChannel.Table table = createTable(owner, 2, 6);
        channel.leavePlace(table.id, 0);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.getView() != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        until("a free seat", () -> game.getPlaceAt(1) != null && game.getPlaceAt(1).emptyPlaceLabel.getVisibility() == View.VISIBLE, 15000);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        game.getPlaceAt(1).emptyPlaceLabel.performClick();
        until("the refill prompt", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 15000);
        List<String> shown = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("You need 60 more chips for this table."));
        assertTrue(shown.toString(), shown.contains("Refill"));
        synchronized (channel) {
            assertTrue("his seat is not paid", !channel.gamePlay.game(table).paid[0] && table.places[0] != null);
        }
    }

    @Test
    public void theBuyInScreenOffersTheTableLimitsAndReturnsTheChosenAmountOrCancelled() throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        // the extras GameFragment.requestAddBuyIn gives for a chips table
        android.content.Intent intent = unnamed.ActionIntents.createIntent("ACTION_ADD_BUYIN")
                .putExtra("minBuyIn", 100L).putExtra("maxBuyIn", 1000L).putExtra("gameMoneyType", "chips");
        for (int button : new int[] {android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE}) {
            android.app.Activity screen = driver.open(intent);
            android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            until("the balance in the dialog", () -> texts(dialog.getWindow().getDecorView()).contains("Your chips: 10000 @"), 15000);
            List<String> shown = texts(dialog.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Buy-in, chips") && shown.contains("Take 100"));
            android.widget.EditText amount = (android.widget.EditText) dialog.findViewById(com.valvoro.client.android.app.burkozel.R$id.buyinAmount);
            assertEquals("100 chips to 1000 chips", amount.getHint().toString());
            amount.setText("250");
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
            if (button == android.content.DialogInterface.BUTTON_POSITIVE) {
                assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
                assertEquals(250, shadowOf(screen).getResultIntent().getLongExtra("buyIn", 0));
            } else {
                assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
            }
        }
    }

    @Test
    public void backAfterAPartyHeMissedHeSeesItsResult() throws Exception {
        GamePlay.partyPauseMillis = 4000;
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        channel.gamePlay.random.setSeed(3);
        GameChannel.Table table = createTable(user, 2, 12);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.getView() != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        until("the start button", () -> startButton(game) != null, 15000);
        startButton(game).performClick();
        until("the end of the first party", () -> {
            playIfPrompted(game);
            return game.isPartyOver();
        }, 60000);
        // the connection comes back between two parties: the client comes up to the table again
        // (as it does on a reconnection) and the screen shows the result of the party
        unnamed.TableServiceClient client = driver.service.getGameServiceClient();
        com.renlano.client.android.services.gameservice.entities.Table joined = client.tableManager.getTable(table.id);
        new Thread(() -> client.rejoinTable(joined)).start();
        android.content.Intent intent = driver.nextStartedActivity();
        assertEquals(com.renlano.client.android.app.activities.BKPartyResultActivity.class.getName(), intent.getComponent().getClassName());
        android.app.Activity result = driver.open(intent);
        screenshot(result, "party-result");
        // the party's table of points and penalties, the names shortened to their first word
        List<String> shown = texts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(user.nick, "Robot")));
        synchronized (channel) {
            for (unnamed.PlayerState player : channel.gamePlay.game(table).state.players)
                assertTrue(shown.toString(), shown.contains(String.valueOf(player.roundPoints.get(0))));
        }
        // the MREC the lobby's ads loaded shows under the result, and Continue waits for the ad timeout
        android.view.ViewGroup mrec = result.findViewById(com.valvoro.client.android.app.burkozel.R$id.mrecView);
        assertTrue(mrec.getChildAt(0) instanceof com.applovin.mediation.ads.MaxAdView);
        View continueButton = result.findViewById(com.valvoro.client.android.app.burkozel.R$id.btn_continue);
        assertFalse(continueButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(unnamed.AdManager.getInstance(driver.app).adTimeoutSec));
        assertTrue(continueButton.isEnabled());
    }

    /**
     * Another player, who speaks the protocol straight to the server (a second program cannot run
     * in the same test): he logs in and sends game channel requests; what comes back is read and
     * kept.
     */
    static final class OtherPlayer {
        final java.net.Socket socket;
        final java.io.DataOutputStream out;
        final List<Frames> received = new java.util.concurrent.CopyOnWriteArrayList<Frames>();

        OtherPlayer(int port, String login) throws Exception {
            socket = new java.net.Socket("localhost", port);
            out = new java.io.DataOutputStream(socket.getOutputStream());
            Thread reader = new Thread(() -> {
                try {
                    java.io.DataInputStream in = new java.io.DataInputStream(new java.io.BufferedInputStream(socket.getInputStream()));
                    while (true)
                        received.add(Frames.read(in));
                } catch (java.io.IOException e) {
                    // closed
                }
            });
            reader.setDaemon(true);
            reader.start();
            unnamed.LoginRequest request = new unnamed.LoginRequest();
            request.hasLogin = true;
            request.login = login;
            send(Frames.SESSION_CHANNEL, request.toByteArray());
        }

        synchronized void send(int channel, byte[] bytes) throws java.io.IOException {
            Frames.write(out, channel, bytes);
            out.flush();
        }

        void comeUp(long tableId) throws java.io.IOException {
            unnamed.GameServiceMessage message = new unnamed.GameServiceMessage();
            message.hasComeUpSpectatorRequest = true;
            message.comeUpSpectatorRequest = new unnamed.LongRequest(7);
            message.comeUpSpectatorRequest.hasValue = true;
            message.comeUpSpectatorRequest.value = tableId;
            send(Frames.GAME_CHANNEL, message.toByteArray());
        }

        void leave(long tableId) throws java.io.IOException {
            unnamed.GameServiceMessage message = new unnamed.GameServiceMessage();
            message.hasResetTableRequest = true;
            message.resetTableRequest = new unnamed.TournamentIdArgs(14);
            message.resetTableRequest.hasId = true;
            message.resetTableRequest.id = tableId;
            send(Frames.GAME_CHANNEL, message.toByteArray());
        }
    }

    @Test
    public void heSeesWhoWatchesAndBecomesOwnerWhenTheOwnerLeaves() throws Exception {
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        // the owner of the table watches it without sitting
        StandInServer.User owner = driver.server.findOrCreateUser("Owner");
        GameChannel.Table table = createTable(owner, 2, 6);
        channel.leavePlace(table.id, 0);
        OtherPlayer other = new OtherPlayer(driver.server.getPort(), "Owner");
        other.comeUp(table.id);
        until("the owner watching", () -> {
            synchronized (channel) {
                return table.spectators.size() == 1;
            }
        }, 15000);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.getView() != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        until("a free seat", () -> game.getPlaceAt(1) != null && game.getPlaceAt(1).emptyPlaceLabel.getVisibility() == View.VISIBLE, 15000);
        game.getPlaceAt(1).emptyPlaceLabel.performClick();
        until("the start button", () -> startButton(game) != null, 15000);
        // the spectators list names the owner, who watches without a seat
        game.handleClick(com.valvoro.client.android.app.burkozel.R$id.spectators);
        until("the spectators list", () -> game.getFragmentManager().findFragmentByTag("spectators_list_dialog") != null, 5000);
        com.renlano.client.android.fragments.SpectatorsListDialogFragment spectators =
                (com.renlano.client.android.fragments.SpectatorsListDialogFragment) game.getFragmentManager().findFragmentByTag("spectators_list_dialog");
        until("the owner in the list", () -> spectators.adapter != null && spectators.adapter.getCount() == 1, 15000);
        assertEquals("Owner", spectators.adapter.getItem(0));
        // the owner leaves: the list loses him and the table is the user's now
        other.leave(table.id);
        until("the list without him", () -> spectators.adapter.getCount() == 0, 15000);
        until("the new owner told", () -> game.toastView.getVisibility() == View.VISIBLE
                && screen.getString(com.valvoro.client.android.app.burkozel.R$string.table_toast_msg_became_owner).contentEquals(game.toastView.getText()), 15000);
        synchronized (channel) {
            assertEquals(user.id, table.owner.id);
        }
        other.socket.close();
    }

    @Test
    public void theLocalMenusInviteToTablePicksABuddyWhoGetsTheInvitation() throws Exception {
        driver = new ProgramDriver(0);
        channel = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        OtherPlayer anna = new OtherPlayer(driver.server.getPort(), "Anna");
        GameChannel.Table table = createTable(user, 2, 6);
        BKActiveTablesActivity screen = openTable(lobby, table);
        until("the game fragment", () -> screen.gameFragment != null && screen.gameFragment.tableSession != null, 15000);
        BKGameFragment game = (BKGameFragment) screen.gameFragment;
        screen.onBackButtonPressed(null);
        until("the local menu", () -> game.getFragmentManager().findFragmentByTag("game_local_menu") != null, 5000);
        android.app.DialogFragment menu = (android.app.DialogFragment) game.getFragmentManager().findFragmentByTag("game_local_menu");
        until("the menu", () -> menu.getDialog() != null && menu.getDialog().isShowing(), 5000);
        android.widget.ListView items = ((android.app.AlertDialog) menu.getDialog()).getListView();
        assertEquals("Invite to the table", items.getItemAtPosition(1).toString());
        items.performItemClick(null, 1, 1);
        // the players screen picks the player: a tap on a buddy ends it with his id and nick
        android.content.Intent pick = driver.nextStartedActivity();
        com.renlano.client.android.app.activities.BKPlayersActivity players =
                (com.renlano.client.android.app.activities.BKPlayersActivity) driver.open(new android.content.Intent(pick));
        com.renlano.client.android.fragments.BuddiesFragment buddies =
                (com.renlano.client.android.fragments.BuddiesFragment) players.getFragmentManager().findFragmentByTag("tab_buddies");
        android.widget.ListView list = buddies.buddiesList;
        until("the buddies", () -> list.getCount() > 2 && list.getItemAtPosition(2) instanceof com.renlano.client.android.services.messaging.IRosterEntry, 15000);
        assertEquals("Anna", ((com.renlano.client.android.services.messaging.IRosterEntry) list.getItemAtPosition(2)).nickname);
        list.performItemClick(null, 2, 0);
        assertTrue(players.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(players).getResultCode(), shadowOf(players).getResultIntent());
        // the invitation reaches Anna's connection, and the table tells it went
        until("Anna's invitation", () -> anna.received.stream().anyMatch(frame -> {
            unnamed.MessagingMessage message = new unnamed.MessagingMessage();
            try {
                message.mergeFrom(frame.bytes);
            } catch (java.io.IOException e) {
                return false;
            }
            return frame.channel == Frames.MESSAGING_CHANNEL && message.pendingEvent != null
                    && message.pendingEvent.kind == unnamed.PendingEventMessage.TABLE_INVITATION && message.pendingEvent.tableId == table.id;
        }), 15000);
        until("the answer on the table", () -> game.toastView.getVisibility() == View.VISIBLE
                && "Anna is invited to your table".contentEquals(game.toastView.getText()), 15000);
        anna.socket.close();
    }

    static boolean isInside(View view, View ancestor) {
        for (android.view.ViewParent parent = view.getParent(); parent != null; parent = parent.getParent())
            if (parent == ancestor)
                return true;
        return false;
    }
}
