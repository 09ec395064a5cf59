/*
 * Hosts one DialogFragment whose class, arguments and lifetime in milliseconds arrive as intent
 * extras, shown under the tag "pending_dialog", and finishes when that dialog is dismissed.
 * onCreate reuses a restored dialog or instantiates a new one, registers itself as dismiss
 * listener and posts a DialogDismisser on the shared handler for when the lifetime runs out.
 * onDestroy cancels that task and tells the app service the pending activity has finished.
 */
package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import unnamed.DialogDismisser;
import unnamed.DismissListenerHost;

public class PendingDialogActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    public DialogDismisser dismissTask;
    public boolean released;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // propagate activity result codes to nested dialog
        Fragment dialog = getFragmentManager().findFragmentByTag("pending_dialog");
        if (dialog != null) {
            dialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        Class<? extends DialogFragment> dlgClass = (Class<? extends DialogFragment>)
                getIntent().getSerializableExtra("dialogFragmentClass");
        Bundle dlgParams = getIntent().getBundleExtra("dialogFragmentParams");
        // A missing "dialogLifetimeLeft" extra gives 0, so the dismiss task is posted with no
        // delay.
        long dlgLifetimeMs = getIntent().getLongExtra("dialogLifetimeLeft", 0);
        try {
            // A screen made again (a turned device) takes back its restored dialog.
            DialogFragment dialog = (DialogFragment) getFragmentManager().findFragmentByTag("pending_dialog");
            boolean restored = dialog != null;
            // A restored dialog keeps its arguments and is not shown again, but a new dismiss task
            // still starts from the full lifetime in the intent.
            if (!restored)
                dialog = dlgClass.newInstance();
            // Dialog classes must implement DismissListenerHost, otherwise onCreate throws, since
            // this activity relies on their dismissal to finish.
            if (dialog instanceof DismissListenerHost) {
                ((DismissListenerHost) dialog).setDismissListener(this);
            } else {
                throw new RuntimeException("The class MUST implements OnDismissListenerProvider interface");
            }
            if (!restored) {
                dialog.setArguments(dlgParams);
                dialog.show(getFragmentManager(), "pending_dialog");
            }
            dismissTask = new DialogDismisser(this, dialog, false, 22);
            // the lifetime is capped at Integer.MAX_VALUE
            if (dlgLifetimeMs > Integer.MAX_VALUE) {
                dlgLifetimeMs = Integer.MAX_VALUE;
            }
            handler.postDelayed(dismissTask, dlgLifetimeMs);
        } catch (InstantiationException e) {
            // A class that cannot be instantiated only logs the trace; no dialog is shown and no
            // dismiss task is posted.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /** The hosted dialog has closed: so does this screen. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public final void onDestroy() {
        if (dismissTask != null) {
            handler.removeCallbacks(dismissTask);
            dismissTask = null;
        }
        // The flag lets the service notification run at most once; it is set even with no bound
        // service, and the notification is then skipped.
        if (!released) {
            released = true;
            if (appService != null) {
                try {
                    appService.onPendingActivityFinished();
                } catch (RemoteException e) {
                }
            }
        }
        super.onDestroy();
    }
}
