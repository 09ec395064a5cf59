package dortanex.tech.dsp.presentation.ads;

import android.location.Location;

import unnamed.DeviceInfoListener;
import unnamed.ResultCallback;

/**
 * Keeps the last location (null when none is known) for the ad request, then goes on.
 */
final class ConsentCallback implements DeviceInfoListener {
    private final AbstractAd ad;
    private final ResultCallback callback;

    ConsentCallback(AbstractAd ad, ResultCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onGeolocationReceived(Location location) {
        AbstractAd.forwardLocation(ad, location);
        callback.onResult(location);
    }
}
