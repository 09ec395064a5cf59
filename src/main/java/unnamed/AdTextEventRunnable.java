package unnamed;

import dortanex.tech.dsp.presentation.ads.AbstractAd;

/**
 * Passes an ad's event with its text on, on the UI thread: to the analytic reporter (0 shown,
 * 1 loaded, 2 clicked, 4 load start, with the tracking info) or to the listener (3 load failed,
 * 5 show failed, with the reason).
 */
public final class AdTextEventRunnable implements Runnable {
    public final AbstractAd ad;
    public final String text;
    public final int kind;

    public AdTextEventRunnable(AbstractAd ad, String text, int kind) {
        this.ad = ad;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AbstractAd.forwardTrackAdShown(ad, text);
                return;
            case 1:
                AbstractAd.forwardTrackAdLoaded(ad, text);
                return;
            case 2:
                AbstractAd.forwardTrackAdClicked(ad, text);
                return;
            case 3:
                AbstractAd.forwardAdLoadFailed(ad, text);
                return;
            case 4:
                AbstractAd.forwardTrackLoadStart(ad, text);
                return;
            default:
                AbstractAd.forwardAdShowFailed(ad, text);
        }
    }
}
