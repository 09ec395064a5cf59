/*
 * Wraps the dismissal of a pending dialog fragment in a Runnable, so it can be posted and run
 * later.
 */
package com.renlano.client.android.app.activities;

public final class DismissPendingDialogRunnable implements Runnable {

    public final GameActivitiesOverflowActivity.PendingDialogFragment dialog;

    public DismissPendingDialogRunnable(GameActivitiesOverflowActivity.PendingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
