package dortanex.tech.dsp.domain.usecases;

import android.os.Handler;
import android.os.Looper;

import unnamed.DeviceInfoListener;

/**
 * Hands the advertising id found off the UI thread to the listener on the UI thread.
 */
public final class AdIdHandler {
    public final AdIdProvider provider;
    public final DeviceInfoListener listener;

    public AdIdHandler(AdIdProvider provider, DeviceInfoListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    public void onAdIdReceived(String adId) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdIdReceived(adId));
    }
}
