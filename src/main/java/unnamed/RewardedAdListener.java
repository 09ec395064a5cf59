package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Listens to the AppLovin rewarded ad of an ad placement: once an ad has been watched (or could
 * not be shown) the next one is loaded, so a later video request finds one ready.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
    public final AdComponent adsManager;

    public RewardedAdListener(AdComponent adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        adsManager.rewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        adsManager.rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
