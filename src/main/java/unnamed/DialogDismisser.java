package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.renlano.client.android.app.base.R$string;

/**
 * Kind 0: asks for a table's password on the main thread and hands it to the thread waiting on
 * the holder (holder[0] stays null when the user cancels).
 */
public final class DialogDismisser implements Runnable, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final int kind;
    public final Activity activity;
    public final String[] holder;
    public EditText editor;

    public DialogDismisser(int kind, Activity activity, String[] holder) {
        this.kind = kind;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void run() {
        editor = new EditText(activity);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R$string.enter_password_dialog_title)
                .setView(editor)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(this);
        dialog.show();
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
