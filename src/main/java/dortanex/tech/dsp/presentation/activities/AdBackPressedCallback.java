package dortanex.tech.dsp.presentation.activities;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import dortanex.tech.dsp.R;

/**
 * Back on an ad screen does what its close button does, once the close button is shown; before
 * that the screen stays.
 */
final class AdBackPressedCallback extends OnBackPressedCallback {
    private final FullscreenAdActivity activity;

    AdBackPressedCallback(FullscreenAdActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        View closeLayout = activity.findViewById(R.id.close_layout);
        if (closeLayout != null && closeLayout.getVisibility() == View.VISIBLE)
            activity.onAdClosed();
    }
}
