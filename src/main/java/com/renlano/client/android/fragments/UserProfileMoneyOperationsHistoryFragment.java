package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's money operations history; pulling the list down loads it again. The client has no
 * service call that reads the history yet, so its loader delivers nothing.
 */
public class UserProfileMoneyOperationsHistoryFragment extends AppServiceFragment
        implements LoaderManager.LoaderCallbacks<List<IMoneyOperationRecord>> {
    /** The operations last loaded, newest first. */
    public final List<IMoneyOperationRecord> operations = new ArrayList<IMoneyOperationRecord>();

    @Override
    public Loader<List<IMoneyOperationRecord>> onCreateLoader(int id, Bundle args) {
        return new Loader<List<IMoneyOperationRecord>>(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<List<IMoneyOperationRecord>> loader, List<IMoneyOperationRecord> data) {
        operations.clear();
        operations.addAll(data);
    }

    @Override
    public void onLoaderReset(Loader<List<IMoneyOperationRecord>> loader) {
        operations.clear();
    }
}
