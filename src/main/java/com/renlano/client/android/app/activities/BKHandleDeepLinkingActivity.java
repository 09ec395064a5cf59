/*
 * Handles the deep link cashier/buypremium by opening the premium offer dialog, with this activity
 * as its dismiss listener. Every other link yields null.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import com.renlano.client.android.app.fragments.OfferPremiumDialogFragment;

public class BKHandleDeepLinkingActivity extends HandleDeepLinkingActivity
        implements DialogInterface.OnDismissListener {

    @Override
    public final Boolean handleDeepLink(String deepLink) {
        // The comparison ignores case. After showing the dialog the method returns false, not
        // null.
        if ("cashier/buypremium".equalsIgnoreCase(deepLink)) {
            OfferPremiumDialogFragment fragment = new OfferPremiumDialogFragment();
            fragment.dismissListener = this;
            fragment.show(getFragmentManager(), "offer_premium_dialog");
            return false;
        }
        return null;
    }
}
