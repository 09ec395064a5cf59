package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 1: invites a user (picked by the user) to the table of a game screen.
 */
public class InviteTask implements Runnable {
    public final GameFragment fragment;
    public final long userId;
    public final Context context;
    public final String nick;
    public final int kind;

    public InviteTask(GameFragment fragment, long userId, Context context, String nick, int kind) {
        this.fragment = fragment;
        this.userId = userId;
        this.context = context;
        this.nick = nick;
        this.kind = kind;
    }

    @Override
    public void run() {
        IGameService session = fragment.tableSession;
        if (session == null) {
            return;
        }
        try {
            session.invite(userId, fragment.tableId);
        } catch (RemoteException e) {
            Log.w("InviteTask", "Can't invite " + nick, e);
        }
    }
}
