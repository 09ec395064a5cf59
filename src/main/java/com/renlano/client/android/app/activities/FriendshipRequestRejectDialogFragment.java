/*
 * Shows a dialog for declining a friendship request from the user in the userId and userNick
 * arguments. One button declines now and the other declines always through DeclineAlwaysListener.
 * While the service is connected, a FriendshipRequestLoader is registered as a roster listener
 * with the buddy service. The dialog closes itself when the roster entry is no longer pending, or
 * when the reported status is 1. Dismissal is also forwarded to the PendingDialogActivity passed
 * in through setDismissListener.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AlertDialogBuilder;
import unnamed.AppServiceInterface;
import unnamed.BuddyService;
import unnamed.DeclineAlwaysListener;
import unnamed.DismissListenerHost;
import unnamed.FriendshipRequestLoader;
import unnamed.RosterEntryListener;

public class FriendshipRequestRejectDialogFragment extends AppServiceDialogFragment
        implements DismissListenerHost, RosterEntryListener {
    public long                   userId;
    public String                 userNick;
    public PendingDialogActivity  pendingActivity;
    public FriendshipRequestLoader rejectHandler;

    public BuddyService                   session;

    @Override
    public final void setDismissListener(DialogInterface.OnDismissListener listener) {
        // The listener is cast to PendingDialogActivity, so a listener of any other type throws a
        // ClassCastException.
        pendingActivity = (PendingDialogActivity) listener;
    }

    @Override
    public final void onRosterEntryChanged(int status, IRosterEntry contact) {
        // Stays open only while the contact is still pending and the status is not 1; for example,
        // pending with status 1 or not pending with any status closes it.
        if (contact.isPending && status != 1) {
            return;
        }
        // Allows state loss, since roster callbacks can arrive after the host's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onServiceDisconnected() {
        try {
            session.removeRosterListener(rejectHandler);
        } catch (RemoteException e) {
        }
        session = null;
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        userId = arguments.getLong("userId");
        userNick = arguments.getString("userNick");
        // Built from the arguments before super.onCreate, because onServiceConnected registers
        // this handler and needs it to exist.
        rejectHandler = new FriendshipRequestLoader(userId, FriendshipRequestRejectDialogFragment.this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // With a non-null root, inflate attaches the layout and returns that FrameLayout, so
        // pledgeView is the wrapper around the dialog content.
        View pledgeView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R$layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog);
        builder.setTitle(R$string.friendship_request_dialog_title);
        builder.customView = pledgeView;
        // The decline-now button has no listener attached here.
        builder.setNegativeButton(R$string.friendship_request_dialog_btn_decline_now, null);
        builder.setPositiveButton(R$string.friendship_request_dialog_btn_decline_always,
                new DeclineAlwaysListener(FriendshipRequestRejectDialogFragment.this, 1));

        TextView rejectMessage = (TextView) pledgeView.findViewById(R$id.textMessage);
        rejectMessage.setText(getString(R$string.friendship_request_reject_text));
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            // Forwards the dismissal so the host activity learns that the dialog closed.
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onServiceConnected(AppServiceInterface service) {
        appService = service;
        try {
            session = appService.getBuddyService();
            // The listener is removed again in onServiceDisconnected; if getBuddyService throws,
            // no listener is added.
            session.addRosterListener(rejectHandler);
        } catch (RemoteException e) {
        }
    }
}
