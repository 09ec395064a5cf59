/*
 * Shows a received double bonus card with a countdown and the card image, built from the
 * "cardInfo" and "isJustShowInfo" arguments read in onCreate. The countdown starts from the card's
 * timeout minus the time since it was handled, and when it runs out the dialog dismisses itself.
 * The image service comes from the service connection, which may arrive before or after the dialog
 * view exists, so both onCreateDialog and onServiceConnected hand it to the image view. Dismissals
 * are forwarded to the PendingDialogActivity given through setDismissListener.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import unnamed.AlertDialogBuilder;
import unnamed.AppServiceInterface;
import unnamed.CardInfo;
import unnamed.DialogClickHandler;
import unnamed.DismissListenerHost;
import unnamed.ImageService;
import unnamed.TimerListener;

public class DoubleBonusCardReceivedDialog extends AppServiceDialogFragment implements DismissListenerHost, TimerListener
{
    public ImageServiceView cardImageView;
    public PendingDialogActivity pendingActivity;
    public IDoubleBonusCardInfo cardInfo;
    public ImageService imageService;
    /**
     * True shows only an OK button and lets a touch outside cancel the dialog; false shows
     * get-bonus and later buttons and blocks that touch.
     */
    public boolean justShowInfo;

    @Override
    public final void setDismissListener(DialogInterface.OnDismissListener pendingActivity)
    {
        // The listener must be a PendingDialogActivity, or this cast throws ClassCastException.
        this.pendingActivity = (PendingDialogActivity) pendingActivity;
    }

    @Override
    public final void onServiceDisconnected()
    {
        // The view is null until onCreateDialog has run.
        if (cardImageView != null) {
            cardImageView.setImageService(null);
        }
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both values come from the arguments, so they must be set before the dialog is created.
        cardInfo = (IDoubleBonusCardInfo) getArguments().getParcelable("cardInfo");
        justShowInfo = getArguments().getBoolean("isJustShowInfo", false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Activity activity = getActivity();
        LayoutInflater layoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = layoutInflater.inflate(R$layout.double_bonus_card_received_dialog, null);

        TimerView timerView = (TimerView) rootView.findViewById(R$id.timerView);
        long timerDuration = ((CardInfo) cardInfo.proto).timeout;
        // E.g. a 60000 ms timeout handled 15000 ms ago leaves 45000 ms; a card handled longer ago
        // than its timeout gives a negative value.
        long remainingTime = timerDuration - (System.currentTimeMillis() - cardInfo.handleTimestamp); // in millis
        timerView.setRemainingTime(remainingTime, true);
        timerView.setOnTimeIsOverListener(this);

        cardImageView = (ImageServiceView) rootView.findViewById(R$id.dbcImage);
        cardImageView.setImageId(((CardInfo) cardInfo.proto).imageId);
        // imageService is still null here if the service has not connected yet; onServiceConnected
        // fills it in later.
        cardImageView.setImageService(imageService);

        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R$style.Theme_Dialog_Alert);
        builder.setTitle(R$string.double_bonus_card_dialog_title);
        builder.customView = rootView;
        if (justShowInfo) {
            builder.setPositiveButton(R$string.btn_ok, null);
        } else {
            builder.setPositiveButton(R$string.double_bonus_card_dialog_btn_get_bonus,
                    new DialogClickHandler(this, 1));
            builder.setNegativeButton(R$string.double_bonus_card_dialog_btn_later, null);
        }
        Dialog dialog = builder.create();
        // A touch outside cancels the dialog only in the info-only mode.
        dialog.setCanceledOnTouchOutside(justShowInfo);
        return dialog;
    }

    /** The card's time is over: it can no longer be used, so the dialog closes. */
    @Override
    public final void onTimeIsOver()
    {
        // Dismissing with state loss allowed keeps the call from throwing if the timer fires after
        // the activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The dialog is forwarded only when a dismiss listener was set, after the fragment's own
        // dismiss handling.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }

    }

    @Override
    public final void onServiceConnected(AppServiceInterface service)
    {
        appService = service;
        // The service is stored before the try block; the view gets the image service only if it
        // already exists.
        try {
            imageService = service.getImageService();
            if (cardImageView != null) {
                cardImageView.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }
}
