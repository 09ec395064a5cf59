package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.ChatsActivity;

/**
 * Kind 2: sends the chat screen's message to the contact of its open chat and clears the editor.
 */
public final class SendMessageTask implements Runnable {
    public final ChatsActivity activity;
    public final BuddyService service;
    public final ChatTarget target;
    public final String message;
    public final int kind;

    public SendMessageTask(ChatsActivity activity, BuddyService service, ChatTarget target, String message, int kind) {
        this.activity = activity;
        this.service = service;
        this.target = target;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.sendPayload(target.jid, null, message);
            activity.messageEditor.getText().clear();
        } catch (RemoteException e) {
            Log.w("SendMessageTask", "Can't send the message to " + target.jid, e);
        }
    }
}
