package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;

import unnamed.ResultCallback;

/**
 * The steps of a load after the view is inflated: the location (with consent), then the
 * advertising id, then the request to the ad server. Each step calls back here when it is done.
 */
final class LoadCallback implements ResultCallback {
    private final AbstractAd ad;
    private final Activity activity;
    private int step;

    LoadCallback(AbstractAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        switch (step++) {
            case 0:
                ad.loadWithConsent(activity, this);
                return;
            case 1:
                AbstractAd.forwardLoadAdvertisingId(ad, activity, this);
                return;
            default:
                ad.fetchAd(activity);
        }
    }

    @Override
    public boolean isResultHandled() {
        return false;
    }
}
