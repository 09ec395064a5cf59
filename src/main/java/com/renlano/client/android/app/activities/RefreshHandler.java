package com.renlano.client.android.app.activities;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 filters the tables list again.
 */
public final class RefreshHandler extends Handler {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public RefreshHandler(CashTablesListActivity.CashTablesListFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && fragment.adapter != null) {
            fragment.applyFilter();
        }
    }
}
