package com.renlano.client.android.app.activities;

/**
 * Shows the tables list as it is now.
 */
public final class RefreshTask implements Runnable {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public RefreshTask(CashTablesListActivity.CashTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.refreshList(true);
        }
    }
}
