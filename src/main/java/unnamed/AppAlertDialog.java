package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialog, built by AlertDialogBuilder.
 */
public class AppAlertDialog extends AlertDialog {
    public AppAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
