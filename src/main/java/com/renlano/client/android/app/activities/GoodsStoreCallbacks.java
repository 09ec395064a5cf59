/*
 * Goods store callbacks bound to one fragment: they report the fragment's userId and hand a loaded
 * purchase list to GoodsPurchasesUpdateRunnable, posted through the fragment's runOnHandler.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

import unnamed.BaseGoodsCallbacks;

public final class GoodsStoreCallbacks extends BaseGoodsCallbacks {

    public final GoodsStoreActivity.GoodsStuffFragment fragment;

    public GoodsStoreCallbacks(GoodsStoreActivity.GoodsStuffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final long getUserId() {
        return fragment.userId;
    }

    /**
     * Left empty, so a single purchase reported here does not change the adapter.
     */
    @Override
    public final void onGoodsPurchased(IGoodsPurchaseInfo goodsPurchaseInfo) {
    }

    @Override
    public final void onGoodsListLoaded(List goodsPurchases) {
        final List<IGoodsPurchaseInfo> purchases = goodsPurchases;
        GoodsPurchasesUpdateRunnable task = new GoodsPurchasesUpdateRunnable(this, purchases);
        fragment.runOnHandler(task);
    }
}
