package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 18: sends a chat message to the table's channel.
 */
public class SendTask implements Runnable {
    public final GameFragment fragment;
    public final BuddyService service;
    public final String message;
    public final int kind;

    public SendTask(GameFragment fragment, BuddyService service, String message, int kind) {
        this.fragment = fragment;
        this.service = service;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.sendPayload(fragment.chatController.channel, null, message);
        } catch (RemoteException e) {
            Log.w("SendTask", "Can't send the message", e);
        }
    }
}
