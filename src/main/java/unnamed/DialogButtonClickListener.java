package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BKGameFragment;

/**
 * The table's dialog buttons: kind 0 gives the running game up (the user leaves the table), kind
 * 1 opens the chips cashier to refill.
 */
public class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final BKGameFragment fragment;
    public final int kind;

    public DialogButtonClickListener(BKGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            fragment.leaveTableNow();
        } else {
            fragment.startActivity(ActionIntents.createIntent("ACTION_SHOW_CASHIER_CHIPS"));
        }
    }
}
