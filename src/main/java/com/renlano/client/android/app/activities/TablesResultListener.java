package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.renlano.client.android.app.base.R$string;

import unnamed.ResultCallback;
import unnamed.UiUtils;

/**
 * The end of a tables-list subscription: the list is shown, or the user hears it failed.
 */
public final class TablesResultListener implements ResultCallback {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public TablesResultListener(CashTablesListActivity.CashTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        boolean subscribed = Boolean.TRUE.equals(result);
        if (!subscribed && fragment.getActivity() != null) {
            UiUtils.makeToast(fragment.getActivity(), fragment.getString(R$string.cash_tables_list_init_failed), Toast.LENGTH_LONG).show();
        }
        fragment.onTablesReady(subscribed);
    }

    @Override
    public boolean isResultHandled() {
        return false;
    }
}
