/*
 * Listens for purchase broadcasts and, when one concerns the user whose goods the fragment shows,
 * passes the purchased goods to the fragment's adapter.
 */
package com.renlano.client.android.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import unnamed.GoodsPurchaseData;

public final class GoodsPurchaseReceiver extends BroadcastReceiver {

    public final GoodsStoreActivity.GoodsStuffFragment fragment;

    public GoodsPurchaseReceiver(GoodsStoreActivity.GoodsStuffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Matched by suffix, so any action string ending in ACTION_USER_PROPERTY_PURCHASED is
        // accepted whatever its prefix.
        if (action.endsWith("ACTION_USER_PROPERTY_PURCHASED")) {
            long currentProfileId = intent.getLongExtra("userId", -1);
            GoodsStoreActivity.GoodsStuffFragment fragment = this.fragment;
            // A missing userId extra reads as -1, which is rejected even if the fragment's userId
            // is also -1.
            if (currentProfileId == fragment.userId && currentProfileId != -1) {
                IGoodsPurchaseInfo goodsPurchaseInfo = intent.getParcelableExtra("goodsPurchaseInfo");
                fragment.adapter.applyPurchase(1, ((GoodsPurchaseData) goodsPurchaseInfo.proto).goods);
            }
        }
    }
}
