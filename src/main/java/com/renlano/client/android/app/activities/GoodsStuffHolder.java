/*
 * Holds a final reference to a goods fragment and has no behaviour of its own.
 */
package com.renlano.client.android.app.activities;

public final class GoodsStuffHolder {

    public final GoodsStoreActivity.GoodsStuffFragment fragment;

    public GoodsStuffHolder(GoodsStoreActivity.GoodsStuffFragment fragment) {
        this.fragment = fragment;
    }
}
