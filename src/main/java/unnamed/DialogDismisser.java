package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.widget.EditText;

import com.renlano.client.android.app.base.R$string;

/**
 * A dialog's step, by kind. 0: asks for a table's password on the main thread and hands it to
 * the thread waiting on the holder (holder[0] stays null when the user cancels). 22: a pending
 * dialog whose lifetime is over is dismissed, even after its screen's state was saved.
 */
public final class DialogDismisser implements Runnable, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final int kind;
    public final Activity activity;
    public final String[] holder;
    public final Object dialog;
    public final boolean flag;
    public EditText editor;

    public DialogDismisser(int kind, Activity activity, String[] holder) {
        this.kind = kind;
        this.activity = activity;
        this.holder = holder;
        this.dialog = null;
        this.flag = false;
    }

    public DialogDismisser(Activity activity, Object dialog, boolean flag, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.flag = flag;
        this.kind = kind;
        this.holder = null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                editor = new EditText(activity);
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle(R$string.enter_password_dialog_title)
                        .setView(editor)
                        .setPositiveButton(android.R.string.ok, this)
                        .setNegativeButton(android.R.string.cancel, null)
                        .create();
                dialog.setOnDismissListener(this);
                dialog.show();
                break;
            }
            case 22:
                ((DialogFragment) dialog).dismissAllowingStateLoss();
                break;
            default:
                throw new IllegalStateException("no dismisser of kind " + kind);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        synchronized (holder) {
            holder[0] = editor.getText().toString();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        synchronized (holder) {
            holder.notifyAll();
        }
    }
}
