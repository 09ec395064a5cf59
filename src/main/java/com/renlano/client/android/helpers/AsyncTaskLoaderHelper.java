package com.renlano.client.android.helpers;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Helper class to keep AsyncTaskLoader results in retained fragments of the parent activity, so they
 * survive activity recreation on configuration changes.
 */
public class AsyncTaskLoaderHelper<T> {

    /**
     * Created on first use and shared by all callers.
     */
    static public Handler mainHandler;

    static public <T> DataRetainedFragment<T> findRetainedFragment(FragmentManager fm, int loaderId) {
        // The tag is derived from the loader id, e.g. loader 7 gives "DATA_RETAINED_FRAGMENT7". It
        // must match the tag used in retainFragment.
        return (DataRetainedFragment<T>) fm.findFragmentByTag("DATA_RETAINED_FRAGMENT" + loaderId);
    }

    /**
     * Checks for retained data and delivers it to the callbacks, or inits a new loader if no
     * retained data exists
     */
    static public <T> void initOrRestoreLoader(Activity activity, int loaderId, Bundle args, final LoaderManager.LoaderCallbacks<T> callbacks) {
        FragmentManager fm = activity.getFragmentManager();
        LoaderManager lm = activity.getLoaderManager();
        final DataRetainedFragment<T> dataRetainedFragment = findRetainedFragment(fm, loaderId);
        if (dataRetainedFragment != null) {
            // May be null if the LoaderManager has no loader with this id; callbacks receive it as
            // is.
            final Loader<T> loader = lm.getLoader(loaderId);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Delivery is posted to the main thread, so onLoadFinished runs after this method
            // returns rather than during the caller's setup.
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    callbacks.onLoadFinished(loader, dataRetainedFragment.data);
                }
            });
        } else {
            lm.initLoader(loaderId, args, callbacks);
        }
    }

    /**
     * Stores the loading result in a retained fragment, unless one already exists for this loader
     */
    static public <T> void retainFragment(Activity activity, Loader<T> loader, T data) {
        FragmentManager fm = activity.getFragmentManager();
        if (loader != null) {
            String name = "DATA_RETAINED_FRAGMENT" + loader.getId();
            DataRetainedFragment<T> dataRetainedFragment = findRetainedFragment(fm, loader.getId());
            if (dataRetainedFragment == null) {
                dataRetainedFragment = new DataRetainedFragment<>();
                dataRetainedFragment.data = data;
                // commitAllowingStateLoss does not throw after onSaveInstanceState, but a fragment
                // added then can be lost.
                fm.beginTransaction().add(dataRetainedFragment, name).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Helper class to store object on parent activity end and retrieve it on new activity creation
     * with correct loader callback invocation
     */
    static public class DataRetainedFragment<T> extends Fragment {
        public T data;

        public DataRetainedFragment() {
            // Retaining the instance keeps data across activity recreation on configuration
            // changes.
            setRetainInstance(true);
        }
    }
}
