package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;

/**
 * The buttons of the friendship request dialog: 1 accepts the request; 0 (decline) opens the
 * reject dialog in the same screen, which asks whether to decline now or always, and that dialog
 * then closes the screen.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final PendingFriendshipRequestDialogFragment fragment;
    public final int kind;

    public DialogButtonListener(PendingFriendshipRequestDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            if (fragment.friendshipService != null) {
                try {
                    fragment.friendshipService.answerFriendship(fragment.userId, true, false);
                } catch (RemoteException e) {
                    Log.w("DialogButtonListener", "accept failed", e);
                }
            }
        } else {
            FriendshipRequestRejectDialogFragment reject = new FriendshipRequestRejectDialogFragment();
            Bundle args = new Bundle();
            args.putLong("userId", fragment.userId);
            args.putString("userNick", fragment.userNick);
            reject.setArguments(args);
            // The screen closes when the reject dialog closes, not when this one does.
            reject.setDismissListener(fragment.dialogActivity);
            fragment.dialogActivity = null;
            reject.show(fragment.getFragmentManager(), "pending_dialog");
        }
    }
}
