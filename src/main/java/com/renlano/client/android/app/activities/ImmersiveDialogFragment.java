package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * A dialog that keeps the screen's full-screen (immersive) mode: it opens without focus, so the
 * system bars do not come back, and takes focus once it is shown (see onDialogShown).
 */
public class ImmersiveDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    /** Takes the screen's system-bar mode over and lets the dialog take focus. */
    public void onDialogShown() {
        Dialog dialog = getDialog();
        Activity activity = getActivity();
        if (dialog == null || activity == null)
            return;
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                activity.getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
