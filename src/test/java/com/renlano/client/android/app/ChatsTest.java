package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.BKPlayersActivity;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.valvoro.client.android.app.burkozel.R$id;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.MessagingChannel;
import standin.StandInServer;
import unnamed.ActionIntents;

/** The chat screen, opened as the buddies list opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChatsTest {
    ProgramDriver driver;
    MessagingChannel channel;
    StandInServer.User user;
    ChatsActivity chats;

    @Before
    public void openAnnasChatFromTheBuddies() throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        channel = (MessagingChannel) driver.server.channels.get(Frames.MESSAGING_CHANNEL);
        user = driver.server.users.values().iterator().next();
        channel.sendChatMessage(channel.knownUser("Anna"), user, "Hi!");
        BKPlayersActivity players = (BKPlayersActivity) driver.open(ActionIntents.createIntent("ACTION_SHOW_PLAYERS"));
        final ListView buddies = ((BuddiesFragment) players.getFragmentManager().findFragmentByTag("tab_buddies")).buddiesList;
        driver.waitUntil(() -> annaAt(buddies) >= 0);
        buddies.performItemClick(null, annaAt(buddies), 0);
        chats = (ChatsActivity) driver.open(driver.shadowApp.getNextStartedActivity());
    }

    static int annaAt(ListView buddies) {
        for (int i = 0; i < buddies.getCount(); i++) {
            Object item = buddies.getItemAtPosition(i);
            if (item instanceof IRosterEntry && "Anna".equals(((IRosterEntry) item).nickname))
                return i;
        }
        return -1;
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    String lastLine() {
        ListView chat = chats.findViewById(R$id.chat);
        return chat.getCount() == 0 ? null : (String) chat.getItemAtPosition(chat.getCount() - 1);
    }

    @Test
    public void theChatShowsItsHistoryAndSendsAndReceivesMessages() throws Exception {
        driver.waitUntil(() -> "Anna: Hi!".equals(lastLine()));
        assertEquals("Anna", chats.getTitle().toString());
        assertTrue(chats.messageEditor.isEnabled());

        chats.messageEditor.setText("Hello, Anna");
        chats.findViewById(R$id.sendMessage).performClick();
        driver.waitUntil(() -> lastLine() != null && lastLine().endsWith(": Hello, Anna"));
        assertEquals("Hello, Anna", channel.delivered.get(channel.delivered.size() - 1).body);
        assertEquals("", chats.messageEditor.getText().toString());

        channel.sendChatMessage(channel.knownUser("Anna"), user, "Shall we play?");
        driver.waitUntil(() -> "Anna: Shall we play?".equals(lastLine()));
    }

    @Test
    public void aFriendPickedFromTheContactsOpensItsChat() throws Exception {
        channel.sendChatMessage(channel.knownUser("Vera"), user, "Hey");
        chats.findViewById(R$id.addContact).performClick();
        driver.waitUntil(() -> chats.getFragmentManager().findFragmentByTag("pick_contact_dialog") != null);
        DialogFragment picker = (DialogFragment) chats.getFragmentManager().findFragmentByTag("pick_contact_dialog");
        ((EditText) picker.getDialog().findViewById(R$id.searchField)).setText("ve");
        final ListView contacts = picker.getDialog().findViewById(R$id.contactsList);
        driver.waitUntil(() -> contacts.getCount() == 1);
        contacts.performItemClick(null, 0, 0);

        driver.waitUntil(() -> "Vera: Hey".equals(lastLine()));
        assertEquals("Vera", chats.getTitle().toString());
    }

    @Test
    public void aPickedSmileGoesIntoTheMessage() throws Exception {
        chats.messageEditor.setText("Hi ");
        chats.messageEditor.setSelection(3);
        chats.findViewById(R$id.pickSmile).performClick();
        driver.waitUntil(() -> chats.getFragmentManager().findFragmentByTag("pick_smile") != null);
        android.app.AlertDialog picker = (android.app.AlertDialog) ((DialogFragment) chats.getFragmentManager()
                .findFragmentByTag("pick_smile")).getDialog();
        picker.getListView().performItemClick(null, 0, 0);
        String smile = ((String[]) unnamed.Smileys.ENTRIES[0])[1];
        assertEquals("Hi " + smile, chats.messageEditor.getText().toString());
    }
}
