package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;

import unnamed.ActionIntents;
import unnamed.AppServiceInterface;
import unnamed.BalanceListener;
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

    /** Shows the session user's nick and totals. */
    public void refreshBalance() {
        UserSession user = app.getUserInfo();
        if (user == null || nickText == null)
            return;
        nickText.setText(user.nick);
        totalChipsText.setText(TextHelper.GROUPING_FORMAT.format(user.chips));
        if (totalJmText != null)
            totalJmText.setText(TextHelper.GROUPING_FORMAT.format(user.jm));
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

    /** The totals follow the balance the server tells; the update runs on the main thread. */
    @Override
    public void onBalanceChanged(Object sender, String balanceId) {
        runOnAppHandler(new Runnable() {
            @Override
            public void run() {
                refreshBalance();
            }
        });
    }

    @Override
    public void onDestroy() {
        app.getBalanceTracker().removeBalanceListener(this);
        super.onDestroy();
    }
}
