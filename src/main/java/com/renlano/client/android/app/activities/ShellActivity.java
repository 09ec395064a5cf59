package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;

import com.applovin.sdk.AppLovinSdk;

import unnamed.ActionIntents;
import unnamed.AdComponent;
import unnamed.AdManager;
import unnamed.AppServiceInterface;
import unnamed.BalanceListener;
import unnamed.DispatchRunnable4;
import unnamed.MultiCallback;
import unnamed.TextHelper;
import unnamed.UserSession;

/**
 * The lobby: the user's nick, chips and JM totals, and the ways into the cash-table lists.
 */
public class ShellActivity extends BaseAppServiceActivity implements BalanceListener {

    public TextView nickText;
    public TextView totalChipsText;
    public TextView totalJmText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.lobby);
        app.getBalanceTracker().addBalanceListener(this);
        // AppLovin starts once; its rewarded ad and MREC are made when it is up (MultiCallback)
        AdComponent ads = (AdComponent) AdManager.getInstance(app).components.get(0);
        if (ads.sdkConfiguration == null)
            AppLovinSdk.getInstance(this).initializeSdk(new MultiCallback(0, ads, this));
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        nickText = (TextView) findViewById(R$id.nick);
        totalChipsText = (TextView) findViewById(R$id.totalChips);
        totalJmText = (TextView) findViewById(R$id.totalJm);
        findClickableView(R$id.share);
        findClickableView(R$id.btn_chips_cash_tables);
        findClickableView(R$id.btn_jm_cash_tables);
        refreshBalance();
    }

    @Override
    public void onServiceBound(AppServiceInterface appService) {
        super.onServiceBound(appService);
        refreshBalance();
    }

    /**
     * Brings the shown nick and totals in line with the session user: each one that differs goes
     * through the lobby's update (DispatchRunnable4 kind 14), which calls this again after a chips
     * total, when nothing differs any more.
     */
    public void refreshBalance() {
        UserSession user = app.getUserInfo();
        if (user == null || nickText == null)
            return;
        if (!String.valueOf(user.nick).contentEquals(nickText.getText()))
            new DispatchRunnable4(this, user.nick, "nick", 14).run();
        if (!TextHelper.GROUPING_FORMAT.format(user.chips).contentEquals(totalChipsText.getText()))
            new DispatchRunnable4(this, user.chips, "totalchips", 14).run();
        if (totalJmText != null && !TextHelper.GROUPING_FORMAT.format(user.jm).contentEquals(totalJmText.getText()))
            new DispatchRunnable4(this, user.jm, "totaljm", 14).run();
    }

    /** Back from another screen (the profile editor may have changed the nick). */
    @Override
    public void onResume() {
        super.onResume();
        refreshBalance();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R$id.btn_chips_cash_tables) {
            startActivity(ActionIntents.createIntent("ACTION_SHOW_CHIPS_CASH_TABLES"));
        } else if (id == R$id.btn_jm_cash_tables) {
            startActivity(ActionIntents.createIntent("ACTION_SHOW_JM_CASH_TABLES"));
        } else {
            super.onClick(view);
        }
    }

    /** The totals follow the balance the server tells: the changed one is posted as kind 14. */
    @Override
    public void onBalanceChanged(Object sender, String balanceId) {
        UserSession user = app.getUserInfo();
        if (user != null)
            runOnAppHandler(new DispatchRunnable4(this, "totaljm".equals(balanceId) ? user.jm : user.chips, balanceId, 14));
    }

    @Override
    public void onDestroy() {
        app.getBalanceTracker().removeBalanceListener(this);
        super.onDestroy();
    }
}
