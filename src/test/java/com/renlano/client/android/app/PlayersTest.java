package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.BKPlayersActivity;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionIntents;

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
}
