package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

/**
 * Kind 1: a dialog with a table in it takes the screen's width once shown.
 */
public class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object owner;
    public final Dialog dialog;
    public final int kind;

    public DialogShowListener(Object owner, Dialog dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface d) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
