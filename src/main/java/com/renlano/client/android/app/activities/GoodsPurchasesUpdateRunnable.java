/*
 * Runs on the fragment's handler after the goods list loads, adding each loaded purchase's goods
 * to the adapter and then refreshing the list once.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

import unnamed.GoodsPurchaseData;

public final class GoodsPurchasesUpdateRunnable implements Runnable {

    public final GoodsStoreCallbacks owner;
    public final List<IGoodsPurchaseInfo> purchases;

    public GoodsPurchasesUpdateRunnable(GoodsStoreCallbacks owner, List<IGoodsPurchaseInfo> purchases) {
        this.owner = owner;
        this.purchases = purchases;
    }

    @Override
    public final void run() {
        GoodsStoreActivity.GoodsStuffFragment fragment = owner.fragment;
        final List<IGoodsPurchaseInfo> purchases = this.purchases;
        // A null list leaves the adapter untouched and skips the refresh; an empty list still
        // triggers notifyDataSetChanged.
        if (purchases != null) {
            for (IGoodsPurchaseInfo goodsPurchaseInfo : purchases) {
                fragment.adapter.addPurchase(((GoodsPurchaseData) goodsPurchaseInfo.proto).goods);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
