package unnamed;

import android.widget.Toast;

import com.google.protobuf.micro.MessageMicro;

import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.userprofile.IOperationResult;

/**
 * An action run later or with a task's result; the kind picks the action and the target's type.
 * 2: the server's answer to a service's handshake sent by a DispatchRunnable3 kind 1 (the client
 * takes it).
 * 17: the result of a complaint (ComplaintToUserActivity) is shown; a sent complaint closes the
 * screen. 27: the chat got a line (its list scrolls to the end unless the user holds it). 28: a
 * gift animation is due (the gift controller launches it).
 */
public final class DeferredAction implements ResultCallback, Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 2:
                ((BaseServiceClient) ((DispatchRunnable3) target).target).onAuthorizationAnswer((MessageMicro) result);
                break;
            case 17: {
                ComplaintToUserActivity activity = (ComplaintToUserActivity) target;
                ProfileResult status = result != null ? (ProfileResult) ((IOperationResult) result).proto : null;
                String message;
                if (UserProfileService.isSuccess(status)) {
                    message = activity.getString(R$string.complaint_to_user_sent);
                } else if (status != null && status.hasMessage) {
                    message = status.message;
                } else {
                    message = activity.getString(R$string.complaint_to_user_not_sent);
                }
                UiUtils.makeToast(activity, message, Toast.LENGTH_LONG).show();
                if (UserProfileService.isSuccess(status))
                    activity.finish();
                break;
            }
            default:
                throw new IllegalStateException("DeferredAction kind " + kind + " has no action");
        }
    }

    @Override
    public boolean isResultHandled() {
        return false;
    }

    @Override
    public void run() {
        if (kind == 27) {
            GameFragment fragment = (GameFragment) target;
            if (fragment.chatList != null) {
                ViewUtils.scrollToBottom(fragment.chatList);
            }
        } else {
            ((GiftAnimationController) target).launchNext();
        }
    }

    /** Runs the action now (DispatchRunnable kind 3). */
    public static void perform(DeferredAction action) {
        action.run();
    }
}
