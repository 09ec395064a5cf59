package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.BKLoginProgressActivity;
import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LoginConfigurationTest {
    ProgramDriver driver;
    BKLoginProgressActivity login;
    ChangeLoginConfigurationDialog dialog;

    /** The saved server does not answer: the login fails and offers to change the server. */
    @Before
    public void failTheLoginAndOpenTheServerDialog() throws Exception {
        driver = new ProgramDriver(0);
        IConnectionConfiguration.getInstance(driver.app).setServerUrls(Collections.singletonList("ssg://localhost:1"));
        login = driver.launchTo(BKLoginProgressActivity.class);
        driver.waitFor(() -> login.changeServerButton.getVisibility() == View.VISIBLE);
        login.changeServerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (ChangeLoginConfigurationDialog) login.getFragmentManager().findFragmentByTag("change_login_configuration");
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    @Test
    public void theEditedServerIsSavedAndUsedByTheNextLogin() throws Exception {
        assertEquals("localhost", dialog.urlEditText.getText().toString());
        assertEquals("1", dialog.portEditText.getText().toString());
        dialog.portEditText.setText(String.valueOf(driver.server.getPort()));
        dialog.saveButton.performClick();
        assertEquals("ssg://localhost:" + driver.server.getPort(),
                driver.app.preferences.getString(IConnectionConfiguration.KEY_SERVER_URLS, null));

        login.retryButton.performClick();
        assertTrue(driver.open(driver.nextStartedActivity()) instanceof BKLobbyActivity);
    }

    @Test
    public void savingAClearedPortKeepsTheDialogAndTheSavedServer() throws Exception {
        dialog.portEditText.setText("");
        dialog.saveButton.performClick();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("ssg://localhost:1", driver.app.preferences.getString(IConnectionConfiguration.KEY_SERVER_URLS, null));
    }

    @Test
    public void restoringTheDefaultsSavesTheConfiguredServersAsHostAndPort() throws Exception {
        dialog.restoreDefaultButton.performClick();
        assertEquals("ssg://localhost:7420", driver.app.preferences.getString(IConnectionConfiguration.KEY_SERVER_URLS, null));
    }
}
