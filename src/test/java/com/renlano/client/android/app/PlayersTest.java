package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.BKPlayersActivity;
import com.valvoro.client.android.app.burkozel.R$id;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.messaging.IRosterEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.renlano.messages.game.parameter.ParameterMessage;

import standin.GameChannel;
import standin.StandInServer;
import unnamed.ActionIntents;
import unnamed.ParameterModel;
import unnamed.ParameterRecord;
import unnamed.UserListItem;
import unnamed.UserSearchLoader;

/** The players screen's buddies tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    ProgramDriver driver;
    BuddiesFragment buddies;

    @Before
    public void openPlayers() throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        BKPlayersActivity players = (BKPlayersActivity) driver.open(ActionIntents.createIntent("ACTION_SHOW_PLAYERS"));
        buddies = (BuddiesFragment) players.getFragmentManager().findFragmentByTag("tab_buddies");
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    List<String> shownBuddies() {
        List<String> nicks = new ArrayList<String>();
        ListView list = buddies.buddiesList;
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof IRosterEntry)
                nicks.add(((IRosterEntry) item).nickname);
        }
        return nicks;
    }

    void waitForBuddies(String expected) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!shownBuddies().toString().equals(expected)) {
            if (System.currentTimeMillis() > deadline)
                assertEquals(expected, shownBuddies().toString());
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void buddiesAreFilteredByNickAndOneOpensItsChat() throws Exception {
        waitForBuddies("[Anna, Boris, Vera]");
        assertEquals(View.VISIBLE, buddies.inviteEmptyView.getVisibility());

        buddies.filterEditText.setText("bo");
        waitForBuddies("[Boris]");

        ListView list = buddies.buddiesList;
        int position = 0;
        while (!(list.getItemAtPosition(position) instanceof IRosterEntry))
            position++;
        list.performItemClick(null, position, 0);
        Intent chat = driver.shadowApp.getNextStartedActivity();
        assertEquals("com.renlano.client.android.ACTION_OPEN_CHAT", chat.getAction());
        assertEquals("Boris", chat.getStringExtra("contactName"));
        assertEquals(((IRosterEntry) list.getItemAtPosition(position)).jid, chat.getStringExtra("contactJid"));
    }

    @Test
    public void findNeedsAtLeastThreeNonBlankCharacters() {
        buddies.filterEditText.setText(" ab ");
        assertFalse(buddies.findBuddiesButton.isEnabled());
        buddies.filterEditText.setText("abc");
        assertTrue(buddies.findBuddiesButton.isEnabled());
    }

    @Test
    public void aSearchByPartOfANickListsThePlayersAndARowOpensHisProfile() throws Exception {
        waitForBuddies("[Anna, Boris, Vera]");
        // nobody's nick holds it: the empty answer comes at once
        buddies.filterEditText.setText("xyz");
        buddies.findBuddiesButton.performClick();
        driver.waitFor(() -> ((UserSearchLoader) (Object) buddies.getLoaderManager().getLoader(0)).result != null);
        assertTrue(buddies.usersAdapter.isEmpty());
        assertEquals(View.GONE, buddies.globalSearchSection.getVisibility());

        buddies.filterEditText.setText("nna");
        buddies.findBuddiesButton.performClick();
        driver.waitFor(() -> !buddies.usersAdapter.isEmpty());
        assertEquals(View.VISIBLE, buddies.globalSearchSection.getVisibility());
        ListView list = buddies.buddiesList;
        int position = 0;
        while (!(list.getItemAtPosition(position) instanceof UserListItem))
            position++;
        UserListItem found = (UserListItem) list.getItemAtPosition(position);
        assertEquals("Anna", found.getNick());
        assertEquals(1, buddies.usersAdapter.getCount());
        list.performItemClick(null, position, 0);
        Intent profile = driver.nextStartedActivity();
        assertEquals("com.renlano.client.android.ACTION_USER_PROFILE", profile.getAction());
        assertEquals(driver.server.users.get("Anna").id, profile.getLongExtra("userId", 0));
    }

    @Test
    public void aBuddysMenuInvitesHimToTheUsersTableAndShowsTheAnswer() throws Exception {
        waitForBuddies("[Anna, Boris, Vera]");
        // the user sits at a table he created on the server
        StandInServer.User me = driver.server.users.values().iterator().next();
        GameChannel game = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        List<ParameterMessage> settings = new ArrayList<ParameterMessage>();
        for (ParameterRecord record : game.creationParameters(me))
            settings.add(GameChannel.parameter(record.name, record.type, ParameterModel.toValue(record.type, record.value)));
        game.createTable(me, settings);

        ListView list = buddies.buddiesList;
        int position = 0;
        while (!(list.getItemAtPosition(position) instanceof IRosterEntry))
            position++;
        list.getAdapter().getView(position, null, list).findViewById(R$id.btn_context_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ((ListDialogFragment) buddies.getFragmentManager()
                .findFragmentByTag("users_list_context_menu")).getDialog();
        assertEquals("Anna", shadowOf(menu).getTitle().toString());
        ListView items = menu.getListView();
        assertEquals(4, items.getCount());
        assertEquals("Invite to my table", items.getItemAtPosition(2).toString());

        shadowOf(items).performItemClick(2);
        driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not invite Anna: Anna is not online", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBuddysMenuOpensTheTableHePlaysAt() throws Exception {
        waitForBuddies("[Anna, Boris, Vera]");
        StandInServer.User anna = driver.server.findOrCreateUser("Anna");
        GameChannel game = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        List<ParameterMessage> settings = new ArrayList<ParameterMessage>();
        for (ParameterRecord record : game.creationParameters(anna))
            settings.add(GameChannel.parameter(record.name, record.type, ParameterModel.toValue(record.type, record.value)));
        long tableId = game.createTable(anna, settings).tableId;

        ListView list = buddies.buddiesList;
        int position = 0;
        while (!(list.getItemAtPosition(position) instanceof IRosterEntry))
            position++;
        list.getAdapter().getView(position, null, list).findViewById(R$id.btn_context_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ((ListDialogFragment) buddies.getFragmentManager()
                .findFragmentByTag("users_list_context_menu")).getDialog();
        assertEquals("Where is playing", menu.getListView().getItemAtPosition(3).toString());
        shadowOf(menu.getListView()).performItemClick(3);

        Intent table = driver.nextStartedActivity();
        assertEquals("com.renlano.client.android.ACTION_OPEN_ACTIVE_TABLE", table.getAction());
        assertEquals(1, game.tables.get(tableId).spectators.size());
    }
}
