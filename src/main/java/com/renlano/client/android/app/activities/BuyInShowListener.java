package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;

import unnamed.AppAlertDialog;

/**
 * Once the buy-in dialog shows, the fragment takes its views (the action button is the OK
 * button), follows the balance and the seek bar, and shows the amounts.
 */
public final class BuyInShowListener implements DialogInterface.OnShowListener, SeekBar.OnSeekBarChangeListener {
    public final BuyInActivity.PendingBuyInDialogFragment fragment;
    public final AppAlertDialog dialog;
    public final View layout;

    public BuyInShowListener(BuyInActivity.PendingBuyInDialogFragment fragment, AppAlertDialog dialog, View layout) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onShow(DialogInterface d) {
        fragment.totalText = (TextView) layout.findViewById(R$id.buyinTotal);
        fragment.amountEditor = (EditText) layout.findViewById(R$id.buyinAmount);
        fragment.amountSeekBar = (SeekBar) layout.findViewById(R$id.buyinSeekBar);
        fragment.actionButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        fragment.amountSeekBar.setOnSeekBarChangeListener(this);
        fragment.tableInfo.addBalanceListener(fragment);
        fragment.refreshUi();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fragment.updatingProgress)
            fragment.setAmount(fragment.minAmount + progress, false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
