package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.registration.RemindPasswordActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.valvoro.client.android.app.burkozel.R$id;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.RegistrationChannel;
import unnamed.ActionIntents;

/**
 * The remind-password screen (ACTION_REMIND_PASSWORD) against the stand-in server's registration
 * service; its result is shown by MultiplexedCallback kind 16.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationServiceTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    @Test
    public void theScreenRemindsAKnownEmailAndShowsTheRefusalOfAnUnknownOne() throws Exception {
        driver = new ProgramDriver(0);
        IConnectionConfiguration.getInstance(driver.app).setLogin("ann@example.org");
        driver.launchTo(BKLobbyActivity.class);
        RemindPasswordActivity screen = (RemindPasswordActivity) driver.open(ActionIntents.createIntent("ACTION_REMIND_PASSWORD"));
        EditText email = (EditText) screen.findViewById(R$id.emailEditor);
        assertEquals("ann@example.org", email.getText().toString());
        assertTrue(screen.findViewById(R$id.btn_remind_password).isEnabled());
        email.setText("");
        assertFalse(screen.findViewById(R$id.btn_remind_password).isEnabled());

        email.setText("bob@example.org");
        screen.findViewById(R$id.btn_remind_password).performClick();
        driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not send the password: no account with the e-mail bob@example.org", ShadowToast.getTextOfLatestToast());

        email.setText("ann@example.org");
        screen.findViewById(R$id.btn_remind_password).performClick();
        driver.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("The password was sent to your e-mail", ShadowToast.getTextOfLatestToast());
        assertEquals("ann@example.org", ((RegistrationChannel) driver.server.channels.get(8)).reminded.get(0));
    }
}
