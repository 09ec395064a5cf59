package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.BKLoginProgressActivity;
import com.valvoro.client.android.app.burkozel.R$id;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    @Test
    public void launcherLogsInAndShowsTheLobbyWithNickAndBalance() throws Exception {
        driver = new ProgramDriver(0);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        assertEquals(user.nick, ((TextView) lobby.findViewById(R$id.nick)).getText().toString());
        assertEquals("10 000", ((TextView) lobby.findViewById(R$id.totalChips)).getText().toString());
        assertEquals("50", ((TextView) lobby.findViewById(R$id.totalJm)).getText().toString());
        assertEquals(user.id, lobby.getSessionTime());
    }

    @Test
    public void leavingTheLoginClosesTheConnectionAndGivesUpTheService() throws Exception {
        driver = new ProgramDriver(0);
        BKLoginProgressActivity login = driver.launchTo(BKLoginProgressActivity.class);
        driver.waitFor(() -> driver.service.host.connected);
        login.onBackPressed();
        assertFalse(driver.service.host.connected);
        assertNull(login.appService);
        assertTrue(driver.shadowApp.getUnboundServiceConnections().contains(login));
    }

    @Test
    public void aLoginLeftBeforeOrAfterItConnectsGivesUpTheServiceOnce() throws Exception {
        driver = new ProgramDriver(0);
        BKLoginProgressActivity login = driver.launchTo(BKLoginProgressActivity.class);
        driver.waitFor(() -> driver.service.host.connected);
        Intent intent = login.getIntent();
        // left before the service answers the bind
        ActivityController<BKLoginProgressActivity> early = Robolectric.buildActivity(BKLoginProgressActivity.class, intent).create();
        early.destroy();
        assertFalse(driver.shadowApp.getBoundServiceConnections().contains(early.get()));

        // left by back once bound: the screen unbinds, and its destroy must not unbind again
        ActivityController<BKLoginProgressActivity> left = Robolectric.buildActivity(BKLoginProgressActivity.class, intent).setup();
        driver.waitFor(() -> left.get().appService != null);
        left.get().onBackPressed();
        left.destroy();
        assertEquals(1, Collections.frequency(driver.shadowApp.getUnboundServiceConnections(), left.get()));
    }
}
