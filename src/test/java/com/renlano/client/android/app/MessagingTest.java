package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.MessagingServiceClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.MessagingChannel;
import standin.StandInServer;
import unnamed.ChatMessageData;

/** The messaging service against the stand-in server, from the lobby. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("no " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void chatHoldsTheMessagesBothWaysInTheOrderTheServerDeliveredThem() throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        MessagingChannel channel = (MessagingChannel) driver.server.channels.get(Frames.MESSAGING_CHANNEL);
        StandInServer.User user = driver.server.users.values().iterator().next();
        final StandInServer.User anna = channel.knownUser("Anna");
        final MessagingServiceClient messaging = driver.service.messagingService;
        waitFor("roster", () -> "Anna".equals(messaging.getNick(anna.id)));

        channel.sendChatMessage(anna, user, "Hi!");
        messaging.sendPayload(messaging.toJid(anna.id), null, "Hello, Anna");
        channel.sendChatMessage(anna, user, "Shall we play?");
        messaging.sendPayload(messaging.toJid(anna.id), null, "Yes");
        waitFor("four messages", () -> messaging.chat(anna.id).size() == 4);

        List<String> sent = new ArrayList<String>();
        for (ChatMessageData data : channel.delivered)
            sent.add(data.body);
        List<String> shown = new ArrayList<String>();
        for (IMessage message : messaging.chat(anna.id))
            shown.add(message.body.toString());
        assertEquals(sent, shown);
        assertEquals(messaging.toJid(anna.id), messaging.chat(anna.id).get(0).from);
        assertEquals(messaging.toJid(user.id), messaging.chat(anna.id).get(shown.indexOf("Yes")).from);
    }
}
