/*
 * Extends the lobby shell with a premium button, a rules button and sharing. It listens for
 * preference changes between onContentChanged and onDestroy so it can react to the premium flag.
 * The premium offer dialog is always shown under the tag offer_premium_dialog, which lets
 * onActivityResult find it and forward results to it.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.valvoro.client.android.app.burkozel.R$id;
import com.renlano.client.android.app.fragments.OfferPremiumDialogFragment;

import unnamed.ActionIntents;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class BKLobbyActivity extends ShellActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public View premiumButton;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only if the premium dialog is currently attached under its tag.
        Fragment prevDialog = getFragmentManager().findFragmentByTag(
                "offer_premium_dialog");
        if (prevDialog != null) {
            prevDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        // Registered here and unregistered in onDestroy, so the listener is active only while the
        // activity exists.
        preferences.registerOnSharedPreferenceChangeListener(this);

        premiumButton = findClickableView(R$id.btn_premium);
        // Hides the button for premium users. The button is never made visible from here.
        if (app.isPremium())
                ViewUtils.setVisible(premiumButton, !app.isPremium());
        findClickableView(R$id.btn_rules);
    }

    @Override
    public final void onDestroy() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R$id.btn_premium) {
            new OfferPremiumDialogFragment().show(getFragmentManager(),
                    "offer_premium_dialog");
        } else if (id == R$id.btn_rules) {
            // Opens help through the ACTION_SHOW_HELP intent action.
            startActivity(ActionIntents.createIntent("ACTION_SHOW_HELP"));
        } else if (id == R$id.share) {
            // Shares the app with the session time, the user id and a fixed referrer query string.
            UiUtils.shareApp(
                this,
                getSessionTime(),
                app.getUserInfo().userId,
                "&referrer=utm_source%3Dshare%26utm_medium%3Dlobby",
                null
                );
        } else {
            super.onClick(view);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Reacts only to the premium flag key and ignores every other preference.
        if ("key_settings_is_premium_account".equals(key)) {
            app.isPremium();
            if (app.isPremium())
                    ViewUtils.setVisible(premiumButton, !app.isPremium());
        }
    }
}
