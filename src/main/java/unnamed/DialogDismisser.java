package unnamed;

import android.app.Activity;
import android.app.DialogFragment;

/**
 * Dismisses a dialog when run, by kind. 22: a pending dialog whose lifetime is over, dismissed
 * even after its screen's state was saved.
 */
public final class DialogDismisser implements Runnable {
    public final Activity activity;
    public final Object dialog;
    public final boolean flag;
    public final int kind;

    public DialogDismisser(Activity activity, Object dialog, boolean flag, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((DialogFragment) dialog).dismissAllowingStateLoss();
                break;
            default:
                throw new IllegalStateException("no dismisser of kind " + kind);
        }
    }
}
