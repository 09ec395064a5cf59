package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

/**
 * Cancel of the buy-in dialog: no amount is chosen, so the screen returns cancelled.
 */
public final class BuyInCancelListener implements DialogInterface.OnClickListener {
    public final BuyInActivity.PendingBuyInDialogFragment fragment;

    public BuyInCancelListener(BuyInActivity.PendingBuyInDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.selectedAmount = 0;
    }
}
