package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IInvitationResponse;

/**
 * Kind 1: invites a user (picked by the user) to the table of a game screen and shows the answer there.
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
            IInvitationResponse response = session.invite(userId, fragment.tableId);
            if (response == null) {
                return;
            }
            // The table tells how the invitation went, as the buddies menu's invitation does.
            Player player = ((InvitationReply) response.proto).result;
            if (player == null) {
                return;
            }
            String message = player.code == ResultCode.OK
                    ? context.getString(R$string.invite_user_to_table_success, nick)
                    : context.getString(R$string.invite_user_to_table_error, nick, player.message);
            ((Activity) context).runOnUiThread(() -> fragment.showToast(message));
        } catch (RemoteException e) {
            Log.w("InviteTask", "Can't invite " + nick, e);
        }
    }
}
