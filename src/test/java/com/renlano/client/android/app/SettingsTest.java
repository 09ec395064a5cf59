package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.BKSettingsActivity;
import com.vk.api.sdk.VK;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.users.dto.UsersUserFull;
import com.valvoro.client.android.app.burkozel.R$id;

import android.content.Intent;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionIntents;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    ProgramDriver driver;
    BKSettingsActivity settings;

    @Before
    public void openSettings() throws Exception {
        VK.logout();
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        settings = (BKSettingsActivity) driver.open(ActionIntents.createIntent("ACTION_SHOW_SETTINGS"));
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    @Test
    public void togglesSaveTheirPreferencesAndTheDealerNeedsPremium() throws Exception {
        ToggleButton chat = (ToggleButton) settings.findViewById(R$id.btnShowPlayersMessages);
        assertTrue(chat.isChecked());
        chat.performClick();
        assertFalse(driver.app.preferences.getBoolean("key_settings_show_players_messages", true));

        ToggleButton dealer = (ToggleButton) settings.findViewById(R$id.btnDealer);
        dealer.performClick();
        assertFalse(dealer.isChecked());
        assertEquals("The dealer option is for premium accounts only", ShadowToast.getTextOfLatestToast());

        settings.tabHost.setCurrentTabByTag("tab_about");
        driver.waitFor(() -> settings.findViewById(R$id.text) != null);
        assertTrue(((TextView) settings.findViewById(R$id.text)).getText().toString().startsWith("Terms of use"));
    }

    @Test
    public void joiningTheVkGroupTellsTheVkAnswer() throws Exception {
        settings.findViewById(R$id.btn_vk_join_vkgames_group).performClick();
        driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not join the VK Games group", ShadowToast.getTextOfLatestToast());

        VK.user = new UsersUserFull(new UserId(7), "Ann", "Lee", null);
        settings.findViewById(R$id.btn_vk_join_game_group).performClick();
        driver.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("You have joined the game's VK group", ShadowToast.getTextOfLatestToast());
        assertTrue(VK.groups.contains((long) settings.getResources().getInteger(com.valvoro.client.android.app.burkozel.R$integer.vk_game_group_id)));
    }

    @Test
    public void logoutClosesTheConnectionAndGoesBackToTheLogin() throws Exception {
        settings.findViewById(R$id.btn_vk_logout).performClick();
        Intent login = driver.nextStartedActivity();
        assertEquals("com.renlano.client.android.ACTION_LOGIN", login.getAction());
        assertEquals(null, driver.app.getUserInfo());
        assertEquals("", IConnectionConfiguration.getInstance(driver.app).getLogin());
        assertFalse(driver.service.host.connected);
    }
}
