package com.renlano.client.android.app.activities;

/**
 * On the main thread after a balance change: the buy-in dialog shows the new cash and range.
 */
public final class BuyInBalanceRefresh implements Runnable {
    public final BuyInActivity.PendingBuyInDialogFragment fragment;

    public BuyInBalanceRefresh(BuyInActivity.PendingBuyInDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActive())
            fragment.refreshUi();
    }
}
