package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.fragments.WelcomeDialog;

/**
 * The welcome dialog's buttons: 1 (play) opens the chips cash tables, 0 opens the rules.
 */
public final class WelcomeDialogClickListener implements DialogInterface.OnClickListener {
    public final WelcomeDialog dialog;
    public final int kind;

    public WelcomeDialogClickListener(WelcomeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        dialog.startActivity(ActionIntents.createIntent(kind == 1 ? "ACTION_SHOW_CHIPS_CASH_TABLES" : "ACTION_SHOW_HELP"));
    }
}
