package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.StandInStore;
import com.renlano.client.android.app.activities.BKHandleDeepLinkingActivity;
import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.fragments.OfferPremiumDialogFragment;
import com.valvoro.client.android.app.burkozel.R$id;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionIntents;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    ProgramDriver driver;
    BKLobbyActivity lobby;

    @Before
    public void reachTheLobby() throws Exception {
        driver = new ProgramDriver(0);
        lobby = driver.launchTo(BKLobbyActivity.class);
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    OfferPremiumDialogFragment offerFromTheLobby() throws Exception {
        lobby.findViewById(R$id.btn_premium).performClick();
        return shownOffer(lobby);
    }

    OfferPremiumDialogFragment shownOffer(android.app.Activity activity) throws Exception {
        driver.waitUntil(() -> activity.getFragmentManager().findFragmentByTag("offer_premium_dialog") != null);
        final OfferPremiumDialogFragment offer = (OfferPremiumDialogFragment) activity.getFragmentManager().findFragmentByTag("offer_premium_dialog");
        driver.waitUntil(() -> offer.buyButton != null && offer.buyButton.isEnabled());
        return offer;
    }

    void buy(OfferPremiumDialogFragment offer) {
        ((AlertDialog) offer.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theLobbysOfferShowsThePriceFromBillingAndAnUnpaidPurchaseLeavesTheUserAsHeWas() throws Exception {
        OfferPremiumDialogFragment offer = offerFromTheLobby();
        assertTrue(((TextView) offer.getDialog().findViewById(R$id.premiumInfo)).getText().toString().contains("USD 2.99"));
        buy(offer);
        driver.waitUntil(() -> lobby.getFragmentManager().findFragmentByTag("offer_premium_dialog") == null);
        assertFalse(driver.app.isPremium());
        assertEquals(View.VISIBLE, lobby.findViewById(R$id.btn_premium).getVisibility());
        assertEquals(10000, driver.app.getBalanceTracker().chipsTotal);
    }

    @Test
    public void aPaidPremiumSetsThePreferenceAndTheLobbyHidesItsButton() throws Exception {
        StandInStore.completeNextPurchase();
        buy(offerFromTheLobby());
        driver.waitUntil(() -> driver.app.isPremium());
        assertEquals(View.GONE, lobby.findViewById(R$id.btn_premium).getVisibility());
    }

    @Test
    public void theBuyPremiumDeepLinkOpensTheOffer() throws Exception {
        Intent intent = ActionIntents.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
        intent.putExtra("deepLinkingUrl", "cashier/buypremium");
        BKHandleDeepLinkingActivity screen = (BKHandleDeepLinkingActivity) driver.open(intent);
        OfferPremiumDialogFragment offer = shownOffer(screen);
        assertNotNull(offer.getDialog());
        assertFalse(screen.isFinishing());
    }
}
