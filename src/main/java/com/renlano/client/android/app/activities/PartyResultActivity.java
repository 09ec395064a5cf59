/*
 * Shows a party result screen built from a fragment that a subclass supplies, with an MREC ad and
 * a continue button. onCreate reads the "partyResults" bundle, builds the views, sets the button's
 * enable timeout from the AdManager settings and borrows an ad view from the shared AdManager
 * components. onDestroy gives that view back. Each onResume passes the stored bundle to
 * onPartyResults.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$integer;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.views.TimerButton;

import java.util.ArrayList;

import unnamed.AdComponent;
import unnamed.AdManager;
import unnamed.DelayedAction;
import unnamed.ViewUtils;

/** Base activity that shows party results together with an MREC ad. */
public class PartyResultActivity extends BaseAppServiceActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to true in onCreate, and read there and in onDestroy to decide whether the ad view is
     * attached, detached and given a timeout.
     */
    public boolean adShown;
    public Bundle partyResults;
    public TimerButton continueButton;
    public ViewGroup mrecContainer;

    @Override
    public final void onBackPressed() {
        // back button works only if button is enabled
        if (continueButton.isEnabled()) {
            super.onBackPressed();
        }
    }

    // content_frame & btn_continue clicks
    @Override
    public void onClick(View v) {
        // The continue button always closes the screen, while a tap on the surrounding content
        // frame closes it only once the button is enabled.
        if (v.getId() == R$id.btn_continue ||
                (v.getId() == R$id.content_frame && continueButton.isEnabled())) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        partyResults = getIntent().getBundleExtra("partyResults");
        super.onCreate(savedInstanceState);
        setContentView(R$layout.game_party_result_dialog);
        findViewById(R$id.content_frame).setOnClickListener(this);

        mrecContainer = (ViewGroup) findViewById(R$id.mrecView);
        AdManager adConfig = AdManager.getInstance(getApp());
        adShown = true;

        View rootView = getWindow().getDecorView();
        View mrecView = rootView.findViewById(R$id.mrecView);
        if (mrecView != null) {
            ViewUtils.setVisible(mrecView, adShown);
        }

        continueButton = (TimerButton) findViewById(R$id.btn_continue);
        continueButton.setOnClickListener(this);
        // Seconds from AdManager become milliseconds, e.g. an adTimeoutSec of 5 gives 5000 ms.
        continueButton.setEnableTimeout(adShown ? adConfig.adTimeoutSec * 1000L : 0L);
        continueButton.setEnabled(true);

        // Subclasses must override createResultFragment, since the version here throws
        // IllegalStateException and would abort onCreate.
        getFragmentManager().beginTransaction().add(R$id.resultFrame, createResultFragment()).commit();

        // The showtime comes from an integer resource, and the delayed action runs on the shared
        // handler once it elapses.
        int delayMs = getResources().getInteger(R$integer.party_result_dialog_showtime_ms);
        handler.postDelayed(new DelayedAction(this, 13), delayMs);

        // Attach the first available ad view to the MREC container
        if (adShown)
        {
            ArrayList components = adConfig.components;
            // Only the first component with an ad view is considered: it is attached here if no
            // container holds it yet, and the loop stops either way.
            for (Object item : components) {
                AdComponent component = (AdComponent) item;
                MaxAdView adView = component.mrecAdView;
                if (adView == null) {
                    continue;
                }
                if (component.container == null) {
                    component.container = mrecContainer;
                    mrecContainer.addView(adView);
                }
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Detach the ad view from its container
        if (adShown)
        {
            ArrayList components = AdManager.getInstance(getApp()).components;
            // Frees the first ad view that a container holds and clears that link so a later
            // screen can attach it again; components without a container are skipped.
            for (Object item : components) {
                AdComponent component = (AdComponent) item;
                MaxAdView adView = component.mrecAdView;
                if (adView != null) {
                    ViewGroup container = component.container;
                    if (container == null) {
                        continue;
                    }
                    container.removeView(adView);
                    component.container = null;
                    break;
                }
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so subclasses get the same bundle each time the screen returns.
        onPartyResults(partyResults);
    }

    public Fragment createResultFragment() {
        throw new IllegalStateException("not implemented");
    }

    public void onPartyResults(Bundle results) {
    }
}
