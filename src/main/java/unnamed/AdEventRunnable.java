package unnamed;

import dortanex.tech.dsp.presentation.ads.AbstractAd;

/**
 * Tells an ad's listener of an event on the UI thread: 0 closed, 1 shown, 2 clicked, 3 loaded.
 */
public final class AdEventRunnable implements Runnable {
    public final AbstractAd ad;
    public final int kind;

    public AdEventRunnable(AbstractAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AbstractAd.forwardAdClosed(ad);
                return;
            case 1:
                AbstractAd.forwardAdShown(ad);
                return;
            case 2:
                AbstractAd.forwardAdClicked(ad);
                return;
            default:
                AbstractAd.forwardAdLoaded(ad);
        }
    }
}
