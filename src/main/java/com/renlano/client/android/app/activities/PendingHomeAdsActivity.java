/*
 * Shows queued home ad banners one dialog at a time, each banner coming as the "banner" extra of
 * an intent. The launch intent and each intent from onNewIntent join pendingIntents. Dismissing a
 * dialog shows the next banner, and the activity finishes once the queue is empty.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.ArrayList;

public class PendingHomeAdsActivity extends BaseAppServiceActivity
        implements DialogInterface.OnDismissListener {

    public final ArrayList<Intent> pendingIntents = new ArrayList<Intent>();
    public PendingHomeAdsDialogFragment adDialog;

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the existing dialog is reattached and the launch intent is not queued
        // again, which would show its banner a second time.
        if (savedInstanceState != null) {
            adDialog = (PendingHomeAdsDialogFragment) getFragmentManager()
                    .findFragmentByTag("home_ads_dialog");
            if (adDialog != null) {
                adDialog.setDismissListener(this);
                return;
            }
        }
        Intent intent = getIntent();
        pendingIntents.add(intent);
        showNextAd(false);
    }

    @Override
    public final void onDestroy() {
        if (appService != null) {
            try {
                appService.onPendingActivityFinished();
            } catch (RemoteException e) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // show next ad
        if (!showNextAd(true)) {
            this.finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pendingIntents.add(intent);
        showNextAd(false);
    }

    /**
     * Shows the head of the queue only when no dialog exists yet or the current one is closing,
     * and returns whether it did. With a dialog open, a new intent waits; dismissing shows it, and
     * a dismissal with an empty queue returns false and finishes.
     */
    public final boolean showNextAd(boolean closeCurrent) {
        if (adDialog == null || closeCurrent) {
            if (!pendingIntents.isEmpty()) {
                Intent intent = pendingIntents.remove(0);
                IHomeAdsBanner banner = intent.getParcelableExtra("banner");

                adDialog = new PendingHomeAdsDialogFragment();
                Bundle args = new Bundle();
                args.putParcelable("banner", banner);
                adDialog.setArguments(args);
                adDialog.setDismissListener(this);
                adDialog.show(getFragmentManager(), "home_ads_dialog");

                return true;
            }
        }
        return false;
    }
}
