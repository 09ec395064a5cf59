// Stand-in for the game server's registration service (part of StandInServer): it answers a
// password reminder for the e-mail of a known account (its login) with OK and notes the e-mail
// in reminded, as the server that mails the password would; an unknown e-mail gets an error.
package standin;

import com.renlano.client.android.services.clientconnection.Frames;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.OperationResultMessage;
import unnamed.RemindPasswordRequest;
import unnamed.ResultCode;

public final class RegistrationChannel implements StandInServer.ChannelHandler {
    public final StandInServer server;
    /** The e-mails a password was sent to, in order. */
    public final List<String> reminded = new CopyOnWriteArrayList<String>();

    public RegistrationChannel(StandInServer server) {
        this.server = server;
    }

    @Override
    public void handle(StandInServer.Client client, byte[] bytes) throws IOException {
        RemindPasswordRequest request = new RemindPasswordRequest();
        request.mergeFrom(bytes);
        OperationResultMessage result = new OperationResultMessage();
        result.hasResult = true;
        boolean known;
        synchronized (server) {
            known = server.users.containsKey(request.email);
        }
        if (known) {
            reminded.add(request.email);
            result.result = ResultCode.OK;
        } else {
            result.result = ResultCode.ERROR;
            result.hasErrorMessage = true;
            result.errorMessage = "no account with the e-mail " + request.email;
        }
        client.send(Frames.REGISTRATION_CHANNEL, result.toByteArray());
    }
}
