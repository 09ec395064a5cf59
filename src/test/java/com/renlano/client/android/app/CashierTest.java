package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.StandInStore;
import com.renlano.client.android.app.activities.BKCashierActivity;
import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.valvoro.client.android.app.burkozel.R$id;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;
import unnamed.ActionIntents;

@RunWith(RobolectricTestRunner.class)
public class CashierTest {
    ProgramDriver driver;
    BKLobbyActivity lobby;
    BKCashierActivity cashier;
    StandInServer.User user;

    @Before
    public void openCashierFromItsAction() throws Exception {
        driver = new ProgramDriver(0);
        lobby = driver.launchTo(BKLobbyActivity.class);
        user = driver.server.users.values().iterator().next();
        cashier = (BKCashierActivity) driver.open(ActionIntents.createIntent("ACTION_SHOW_CASHIER_CHIPS"));
        driver.waitUntil(() -> items().getChildCount() == 3);
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    ViewGroup items() {
        return (ViewGroup) cashier.findViewById(R$id.itemsContainer);
    }

    String text(int id) {
        return ((TextView) cashier.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTotalsAndTheChipPacksSmallestFirstWithBillingPrices() {
        assertEquals("10 000", text(R$id.cashChips));
        assertEquals("50", text(R$id.cashJm));
        String[] amounts = {"10 000 chips", "60 000 chips", "150 000 chips"};
        String[] prices = {"USD 0.99", "USD 4.99", "USD 9.99"};
        for (int i = 0; i < 3; i++) {
            ViewGroup row = (ViewGroup) items().getChildAt(i);
            assertEquals(amounts[i], ((TextView) row.findViewById(R$id.itemAmount)).getText().toString());
            TextView buy = (TextView) row.findViewById(R$id.itemBuy);
            assertEquals(prices[i], buy.getText().toString());
            assertTrue("billing is available, so buying is enabled", buy.isEnabled());
        }
    }

    @Test
    public void anUnpaidPurchaseIsShownAndLeavesTheBalanceAlone() throws Exception {
        items().getChildAt(0).findViewById(R$id.itemBuy).performClick();
        driver.waitUntil(() -> text(R$id.purchaseStatus).startsWith("Purchase not completed"));
        assertEquals(10000, user.chips);
        assertEquals(10000, driver.app.getBalanceTracker().chipsTotal);
        assertEquals("10 000", text(R$id.cashChips));
    }

    @Test
    public void aPaidPurchaseIsCreditedAndTheHeaderAndLobbyFollow() throws Exception {
        StandInStore.completeNextPurchase();
        items().getChildAt(1).findViewById(R$id.itemBuy).performClick();
        driver.waitUntil(() -> text(R$id.purchaseStatus).equals("Purchase completed"));
        assertEquals(70000, user.chips);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("70 000", text(R$id.cashChips));
        assertEquals("70 000", ((TextView) lobby.findViewById(R$id.totalChips)).getText().toString());
        // the pack is consumed, so it can be bought again
        driver.waitUntil(() -> StandInStore.lastPurchase().isConsumed());
    }
}
