package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceFragment;

/**
 * The ads of the home screen; when they are cleared the fragment's view is gone.
 */
public class HomeAdsFragment extends AppServiceFragment {
    /** The ads were cleared; the screen lays out without them. */
    public void onAdsCleared() {
        if (getView() != null && getView().getParent() != null) {
            getView().getParent().requestLayout();
        }
    }
}
