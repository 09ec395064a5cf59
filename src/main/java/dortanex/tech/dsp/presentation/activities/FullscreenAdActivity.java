/*
 * Fullscreen ad screen. It reads the ad ID from the launching intent, and a caller supplies an
 * AdConfig through setConfig before it uses setupInformer or the publisher link. The layout
 * helpers size views by multiplying a dimension by a factor and truncating to int. A close
 * countdown timer, once created, is paused and resumed along with the activity.
 */
package dortanex.tech.dsp.presentation.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import dortanex.tech.dsp.R;
import dortanex.tech.dsp.presentation.AdInformer;
import dortanex.tech.dsp.unfiled.AdConfig;

import unnamed.AdResponse;
import unnamed.AdViewFactory;
import unnamed.FullscreenClickListener;
import unnamed.PausableCountDownTimer;

public class FullscreenAdActivity extends AppCompatActivity {


    /**
     * These static bridges let listeners outside the class reach the private click handlers.
     */
    public static void onCloseClickedStatic(FullscreenAdActivity fullscreenAdActivity, View view) {
        fullscreenAdActivity.onCloseClicked(view);
    }
    public static void onPublisherClickedStatic(FullscreenAdActivity fullscreenAdActivity,
                                                View view) {
        fullscreenAdActivity.openPublisherUrl(view);
    }

    public static void onInformerButtonClick(AdInformer informer, View view) {
        onInformerClick(informer, view);
    }

    /**
     * Stays null until setConfig is called; setupInformer and openPublisherUrl dereference it.
     */
    private AdConfig adConfig;
    private String adId;
    private PausableCountDownTimer countDownTimer;

    public void onAdClosed() {

    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is null when the launching intent has no "ID" extra.
        adId = getIntent().getStringExtra("ID");

        // Enable WebView debugging in debug builds
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Passing this activity as the lifecycle owner ties the callback to the activity's
        // lifecycle, so the dispatcher removes it once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this,
                new AdBackPressedCallback(this, true));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is paused in onPause and resumed in onResume. It stays null until
        // startCloseCountdown creates it.
        PausableCountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause, so the countdown doesn't advance while the activity is paused.
        PausableCountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.resume();
        }
    }

    private void onCloseClicked(View view) {
        onAdClosed();
    }

    private void openPublisherUrl(View view) {
        // startActivity throws ActivityNotFoundException when no installed app can open the URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adConfig.publisherUrl)));
    }

    public void setupInformer() {
        // The informer is hidden when there is no cabinet name. Otherwise the text "Ad by <name>"
        // is set but left invisible, and the informer button calls AdInformer.show.
        if (adConfig.cabinetName == null || adConfig.cabinetName.isEmpty()) {
            findViewById(R.id.informer_layout).setVisibility(View.GONE);
        } else {
            TextView informerText = (TextView) findViewById(R.id.infromer_text);
            informerText.setText(String.format("Ad by %s", adConfig.cabinetName));
            informerText.setVisibility(View.INVISIBLE);
            informerText.setOnClickListener(new FullscreenClickListener(this, 1));
            AdInformer informer = new AdInformer(informerText, this, false);
            (findViewById(R.id.informer_button)).setOnClickListener(
                                    v -> onInformerButtonClick(informer, v));
        }
    }

    private static void onInformerClick(
                                        AdInformer informer,
                                        View view) {
        informer.show();
    }

    public AdViewFactory getAdViewFactory() {
        return null;
    }

    public AdConfig getConfig() {
        return adConfig;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Gives all four margins the same value: with 1080 and 0.05 each margin is 54. The method does
     * nothing if the view's params aren't MarginLayoutParams.
     */
    public static void setViewMargins(View view, int screenDimension, float paddingFactor) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int margin = (int) (screenDimension * paddingFactor);
            params.setMargins(margin, margin, margin, margin);
            view.requestLayout();
        }
    }

    public void setProgressVisibility(int visibility) {
        ((ProgressBar) findViewById(R.id.progress_bar)).setVisibility(visibility);
    }

    /**
     * Width and height get the same value, so the view ends up square.
     */
    public void resizeView(View view, int screenDimension, float paddingFactor) {
        setViewWidth(view, screenDimension, paddingFactor);
        setViewHeight(view, screenDimension, paddingFactor);
    }

    /**
     * The product is truncated toward zero: 101 × 0.5 gives 50.
     */
    public void setViewWidth(View view, int screenDimension, float paddingFactor) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (screenDimension * paddingFactor);
        view.setLayoutParams(params);
    }

    public void setConfig(AdConfig config) {
        this.adConfig = config;
    }

    public void setProgress2(int progress) {
        ((ProgressBar) findViewById(R.id.progress_bar)).setProgress(progress);
    }

    public void setAdvertiser(String advertiser) {
        ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.advertiser_container);
        TextView textView = (TextView) findViewById(R.id.advertiser);
        // An empty string hides the whole container and leaves the text untouched; a null
        // advertiser throws.
        if (advertiser.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        textView.setText(advertiser);
    }

    public void layoutContent(AdResponse adResponse, float padding) {
        ConstraintLayout contentContainer = (ConstraintLayout) findViewById(R.id.content_container);
        ConstraintLayout calcContainer = (ConstraintLayout) findViewById(R.id.calc_container);
        // When either dimension is zero, only margins from contentMargin are applied. Otherwise
        // sizing waits for a global layout pass, when calcContainer has been measured.
        if (adResponse.width == 0 || adResponse.height == 0) {
            setViewMargins(calcContainer, adResponse.contentMargin, padding);
        } else {
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ContentLayoutListener(
                    this, calcContainer, adResponse, padding, contentContainer);
            calcContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void layoutCloseButton(AdResponse adResponse, float scale) {
        // With a button size of 50 and a scale of 2, the container becomes 100 by 100 and the
        // button becomes (int)(50 × 0.6) × 2, which is 60 by 60.
        resizeView(findViewById(R.id.close_container), adResponse.closeButtonSize, scale);
        resizeView(findViewById(R.id.close_button),
                (int) (adResponse.closeButtonSize * 0.6), scale);
    }

    public void startCloseCountdown(long duration) {
        ConstraintLayout countdownLayout = (ConstraintLayout) findViewById(R.id.close_layout);
        Button closeButton = (Button) findViewById(R.id.close_button);
        // For a positive duration, the timer is stored in countDownTimer so that onPause and
        // onResume reach it. For zero or less, the close button gets its click listener at once.
        if (duration > 0) {
            countdownLayout.setVisibility(View.GONE);
            countDownTimer = new CloseCountDownTimer(
                    this, 100, duration, countdownLayout, closeButton);
            countDownTimer.start();
        } else {
            closeButton.setOnClickListener(new FullscreenClickListener(this, 0));
        }
    }

    /**
     * The same computation as setViewWidth, applied to the height.
     */
    public void setViewHeight(View view, int screenDimension, float paddingFactor) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) (screenDimension * paddingFactor);
        view.setLayoutParams(params);
    }
}
