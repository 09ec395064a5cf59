package unnamed;

import android.util.Log;

import com.renlano.client.android.fragments.VipClubNotificationDialogFragment;

/**
 * Work a fragment hands to the application, by kind. 0: the VIP club notifications of a
 * VipClubNotificationDialogFragment are marked seen at the VIP club service; the app has
 * no VIP club service (no client, message or AppServiceInterface getter of one), so the mark
 * is only logged.
 */
public final class FragmentRunnable implements Runnable {
    public final Object fragment;
    public final int kind;

    public FragmentRunnable(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        VipClubNotificationDialogFragment dialog = (VipClubNotificationDialogFragment) fragment;
        Log.i("FragmentRunnable", "no VIP club service to tell the notifications of " + dialog.getTag() + " are seen");
    }
}
