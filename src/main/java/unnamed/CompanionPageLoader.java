package unnamed;

import dortanex.tech.dsp.presentation.ads.AbstractAd;

/**
 * Runs an ad's two-text step on the UI thread; kind 16 reports a failed load, with the tracking
 * info and the reason, to the analytic reporter.
 */
public final class CompanionPageLoader implements Runnable {
    public final AbstractAd ad;
    public final String first;
    public final String second;
    public final int kind;

    public CompanionPageLoader(AbstractAd ad, String first, String second, int kind) {
        this.ad = ad;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        AbstractAd.forwardTrackAdLoadFailed(ad, first, second);
    }
}
