package dortanex.tech.dsp.presentation.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dortanex.tech.dsp.R;

import unnamed.AdResponse;

/**
 * The rewarded ad's screen (started by RewardedAd.showAd with the ad's id): it asks the ad for
 * what to show, shows the player the ad loaded with a progress bar over the video's duration, the
 * close button once that has passed, and the companion page once the video is over. Closing tells
 * the ad.
 */
public class RewardedAdActivity extends FullscreenAdActivity {
    private AdResponse adResponse;
    private volatile boolean videoCompleted;
    private boolean countdownFinished;
    private RewardedCountDownTimer progressTimer;

    public static AdResponse getAdResponse(RewardedAdActivity activity) {
        return activity.adResponse;
    }

    public static boolean isVideoCompleted(RewardedAdActivity activity) {
        return activity.videoCompleted;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new AdCreatedEvent(getAdId()));
    }

    @Subscribe
    public void onDisplayEvent(AdDisplayEvent event) {
        if (!event.adId.equals(getAdId()))
            return;
        adResponse = event.adResponse;
        setConfig(event.adConfig);
        View view = event.view;
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        setContentView(view);
        // Sizes from the ad server are in dp.
        float density = getResources().getDisplayMetrics().density;
        setupInformer();
        setAdvertiser(adResponse.advertiser);
        layoutContent(adResponse, density);
        layoutCloseButton(adResponse, density);
        findViewById(R.id.companion).setVisibility(View.GONE);
        startCloseCountdown(adResponse.duration);
        progressTimer = new RewardedCountDownTimer(this, adResponse.duration, 100);
        progressTimer.start();
    }

    @Subscribe
    public void onVideoCompletedEvent(VideoCompletedEvent event) {
        if (event.adId.equals(getAdId()))
            videoCompleted = true;
    }

    /** The video is over: its companion page, if it has one, is shown and its view tracked. */
    @SuppressLint("ClickableViewAccessibility")
    public void onCountdownFinished() {
        if (countdownFinished)
            return;
        countdownFinished = true;
        AdResponse.Companion companion = adResponse.companion;
        if (companion == null || companion.markup == null)
            return;
        View companionView = findViewById(R.id.companion);
        companionView.setVisibility(View.VISIBLE);
        companionView.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP)
                EventBus.getDefault().post(new CompanionClickEvent(getAdId(), companion.clickTrackers));
            return false;
        });
        EventBus.getDefault().post(new CompanionViewEvent(getAdId(), companion.viewTrackers));
    }

    @Override
    public void onAdClosed() {
        EventBus.getDefault().post(new AdClosedEvent(getAdId()));
        finish();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (progressTimer != null)
            progressTimer.cancel();
        super.onDestroy();
    }
}
