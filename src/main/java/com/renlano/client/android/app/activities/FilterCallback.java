package com.renlano.client.android.app.activities;

import android.util.Log;
import android.widget.Filter;

/**
 * Logs how many tables the list shows after filtering.
 */
public final class FilterCallback implements Filter.FilterListener {
    @Override
    public void onFilterComplete(int count) {
        Log.d("CashTablesList", count + " tables shown");
    }
}
