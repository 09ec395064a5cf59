package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;

/**
 * Button listener by kind. 1: the reject dialog's "decline always": declines the friendship
 * request and blocks further requests from that user.
 */
public final class DeclineAlwaysListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DeclineAlwaysListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                FriendshipRequestRejectDialogFragment fragment = (FriendshipRequestRejectDialogFragment) target;
                if (fragment.session != null) {
                    try {
                        fragment.session.answerFriendship(fragment.userId, false, true);
                    } catch (RemoteException e) {
                        Log.w("DeclineAlwaysListener", "decline failed", e);
                    }
                }
                break;
            }
            default:
                throw new IllegalStateException("no listener of kind " + kind);
        }
    }
}
