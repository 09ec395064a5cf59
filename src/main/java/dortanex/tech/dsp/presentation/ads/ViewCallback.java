package dortanex.tech.dsp.presentation.ads;

import android.view.View;

import unnamed.ResultCallback;

/**
 * Keeps the view the ad's layout was inflated into, then goes on with the load.
 */
final class ViewCallback implements ResultCallback {
    private final AbstractAd ad;
    private final ResultCallback callback;

    ViewCallback(AbstractAd ad, ResultCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onResult(Object view) {
        ad.setView((View) view);
        callback.onResult(view);
    }

    @Override
    public boolean isResultHandled() {
        return false;
    }
}
