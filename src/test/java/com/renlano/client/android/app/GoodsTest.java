package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.GoodsStoreActivity;
import com.valvoro.client.android.app.burkozel.R$id;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import standin.MoneyChannel;
import standin.StandInServer;
import unnamed.ActionIntents;
import unnamed.GoodsBuyResult;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    String row(GoodsStoreActivity.GoodsAdapter adapter, int position) {
        return ((TextView) adapter.getView(position, null, new FrameLayout(driver.app))).getText().toString();
    }

    @Test
    public void theOwnedGoodsListFollowsThePurchaseBroadcast() throws Exception {
        driver = new ProgramDriver(0);
        BKLobbyActivity lobby = driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        MoneyChannel money = (MoneyChannel) driver.server.channels.get(Frames.MONEY_CHANNEL);
        synchronized (driver.server) {
            money.buy(user, "rose", Collections.singletonList(user.id));
        }
        Intent open = new Intent(driver.app, GoodsStoreActivity.class);
        open.putExtra("userId", user.id);
        GoodsStoreActivity store = (GoodsStoreActivity) driver.open(open);
        final GoodsStoreActivity.GoodsStuffFragment goods = (GoodsStoreActivity.GoodsStuffFragment) store.getFragmentManager().findFragmentByTag("goods_stuff");
        driver.waitUntil(() -> goods.adapter.getCount() == 1);
        assertEquals("Rose × 1", row(goods.adapter, 0));

        GoodsBuyResult bought;
        synchronized (driver.server) {
            bought = money.buy(user, "rose", Collections.singletonList(user.id));
        }
        Intent purchased = ActionIntents.createIntent("ACTION_USER_PROPERTY_PURCHASED");
        purchased.putExtra("userId", user.id);
        purchased.putExtra("goodsPurchaseInfo", new IGoodsPurchaseInfo(bought.purchases.get(0)));
        lobby.sendBroadcast(purchased);
        driver.waitUntil(() -> goods.adapter.counts.get(0) == 2);
        assertEquals("Rose × 2", row(goods.adapter, 0));
        assertEquals(9000, user.chips);
    }

    /** The store of a user who owns a rose, with the rose tapped and its purchase dialog's Buy pressed. */
    GoodsStoreActivity.GoodsStuffFragment buyTheRoseAgain(long chips) throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        StandInServer.User user = driver.server.users.values().iterator().next();
        MoneyChannel money = (MoneyChannel) driver.server.channels.get(Frames.MONEY_CHANNEL);
        synchronized (driver.server) {
            money.buy(user, "rose", Collections.singletonList(user.id));
            user.chips = chips;
        }
        Intent open = new Intent(driver.app, GoodsStoreActivity.class);
        open.putExtra("userId", user.id);
        GoodsStoreActivity store = (GoodsStoreActivity) driver.open(open);
        final GoodsStoreActivity.GoodsStuffFragment goods = (GoodsStoreActivity.GoodsStuffFragment) store.getFragmentManager().findFragmentByTag("goods_stuff");
        driver.waitUntil(() -> goods.adapter.getCount() == 1);
        ListView list = store.findViewById(R$id.goodsList);
        list.performItemClick(null, 0, 0);
        driver.waitUntil(() -> store.getFragmentManager().findFragmentByTag("buy_goods_stuff_dialog") != null);
        DialogFragment dialog = (DialogFragment) store.getFragmentManager().findFragmentByTag("buy_goods_stuff_dialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return goods;
    }

    @Test
    public void aTappedGoodsItemIsBoughtOnceMoreForTheListsUser() throws Exception {
        final GoodsStoreActivity.GoodsStuffFragment goods = buyTheRoseAgain(9500);
        driver.waitUntil(() -> goods.adapter.counts.get(0) == 2);
        assertEquals("Rose × 2", row(goods.adapter, 0));
        assertEquals(9000, driver.server.users.values().iterator().next().chips);
    }

    @Test
    public void aPurchaseShortOfChipsOffersTheChipsCashier() throws Exception {
        buyTheRoseAgain(100);
        driver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("Cashier"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("com.renlano.client.android.ACTION_SHOW_CASHIER_CHIPS", driver.nextStartedActivity().getAction());
    }
}
