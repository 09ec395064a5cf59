package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Sends a move of the user (GameMoveMessage bytes) to the table; with echo, the table also hears
 * it at once (KEY_THOUSAND_GAME_MODULE_EVENT, action 0), so that the play shows before the server
 * answers.
 */
public class SendActionTask implements Runnable {
    public final GameFragment fragment;
    public final boolean echo;
    public final byte[] data;
    public final IGameService connection;
    public final long sequence;

    public SendActionTask(GameFragment fragment, boolean echo, byte[] data, IGameService connection, long sequence) {
        this.fragment = fragment;
        this.echo = echo;
        this.data = data;
        this.connection = connection;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        try {
            connection.sendMessage(fragment.tableId, data, sequence);
            if (echo) {
                Bundle bundle = new Bundle();
                bundle.putByteArray("KEY_THOUSAND_GAME_MODULE_EVENT", data);
                connection.sendTableEvent(bundle, 0, fragment.tableId);
            }
        } catch (RemoteException e) {
            Log.w("SendActionTask", "Can't send the move", e);
        }
    }
}
