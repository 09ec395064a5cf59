package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ActionService;

/**
 * The cashier's hint of the tournament bonus that buying JM gives, shown only while the service
 * of promotional actions is there.
 */
public class JmPurchaseTournamentBonusView extends TextView {
    public ActionService actionService;

    public JmPurchaseTournamentBonusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionService(ActionService actionService) {
        this.actionService = actionService;
        setVisibility(actionService == null ? View.GONE : View.VISIBLE);
    }
}
