package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.registration.IOperationResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.RegistrationChannel;
import unnamed.InviteRequest;
import unnamed.OperationResultMessage;
import unnamed.ResultCode;

/**
 * The remind-password request as RemindPasswordActivity sends it (InviteRequest kind 5 on the
 * registration service); the screen itself waits for MultiplexedCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationServiceTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    @Test
    public void theServerRemindsAKnownEmailAndRefusesAnUnknownOne() throws Exception {
        driver = new ProgramDriver(0);
        IConnectionConfiguration.getInstance(driver.app).setLogin("ann@example.org");
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);

        InviteRequest request = new InviteRequest(lobby, null, 5);
        request.service = lobby.appService.getRegistrationService();
        request.stringParam = "ann@example.org";
        OperationResultMessage ok = (OperationResultMessage) ((IOperationResult) request.call()).proto;
        assertEquals(ResultCode.OK, ok.result);
        RegistrationChannel channel = (RegistrationChannel) driver.server.channels.get(8);
        assertEquals("ann@example.org", channel.reminded.get(0));

        request.stringParam = "bob@example.org";
        OperationResultMessage err = (OperationResultMessage) ((IOperationResult) request.call()).proto;
        assertEquals(ResultCode.ERROR, err.result);
        assertEquals("no account with the e-mail bob@example.org", err.errorMessage);
    }
}
