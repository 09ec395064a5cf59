package dortanex.tech.dsp.presentation.ads;

import unnamed.DeviceInfoListener;
import unnamed.ResultCallback;

/**
 * Keeps the advertising id for this and later ad requests, then goes on.
 */
final class AdIdCallback implements DeviceInfoListener {
    private final AbstractAd ad;
    private final ResultCallback callback;

    AdIdCallback(AbstractAd ad, ResultCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdIdReceived(String adId) {
        ad.setIfa(adId);
        callback.onResult(adId);
    }
}
