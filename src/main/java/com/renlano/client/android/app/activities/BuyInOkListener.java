package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.ActionIntents;

/**
 * OK of the buy-in dialog: the amount typed or set on the seek bar, brought into range, is the
 * one chosen. Without a usable range the button offers the cashier of the table's currency.
 */
public final class BuyInOkListener implements DialogInterface.OnClickListener {
    public final BuyInActivity.PendingBuyInDialogFragment fragment;

    public BuyInOkListener(BuyInActivity.PendingBuyInDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.minAmount <= fragment.maxAmount && fragment.maxAmount > 0) {
            try {
                fragment.setAmount(Long.parseLong(fragment.amountEditor.getText().toString().trim()), false);
            } catch (NumberFormatException e) {
                // not a number: the seek bar's amount stands
            }
            fragment.selectedAmount = fragment.currentAmount;
        } else {
            fragment.startActivity(ActionIntents.createIntent(fragment.isChips() ? "ACTION_SHOW_CASHIER_CHIPS" : "ACTION_SHOW_CASHIER_JM"));
        }
    }
}
