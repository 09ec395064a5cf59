/*
 * Dialog that asks the user to accept or decline a pending friendship request from the user whose
 * id and nick come in the fragment arguments. When the app service connects, a
 * FriendshipRequestLoader for that user is added as a roster listener on the buddy service and the
 * image service goes to the avatar. Roster changes that end the request dismiss the dialog, and a
 * tap on the avatar opens the sender's profile. Dismissal is passed on to the hosting
 * PendingDialogActivity, which then finishes.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.views.AvatarView;

import unnamed.ActionIntents;
import unnamed.AppServiceInterface;
import unnamed.AlertDialogBuilder;
import unnamed.BuddyService;
import unnamed.DialogButtonListener;
import unnamed.DismissListenerHost;
import unnamed.FriendshipRequestLoader;
import unnamed.ImageService;
import unnamed.RosterEntryListener;
import unnamed.TextHelper;

public class PendingFriendshipRequestDialogFragment
        extends AppServiceDialogFragment
        implements View.OnClickListener, RosterEntryListener, DismissListenerHost {

    /**
     * Set through setDismissListener; any other listener type throws ClassCastException there.
     */
    public PendingDialogActivity dialogActivity;
    public long userId;
    public String userNick;
    public FriendshipRequestLoader requestLoader;
    public BuddyService friendshipService;
    public ImageService imageService;
    public AvatarView avatarView;

    @Override
    public final void setDismissListener(DialogInterface.OnDismissListener listener) {
        dialogActivity = (PendingDialogActivity) listener;
    }

    @Override
    public final void onRosterEntryChanged(int type, IRosterEntry entry) {
        // Closes once the entry stops being pending or the change type is 1;
        // dismissAllowingStateLoss lets this run even after the host's state was saved.
        if (!entry.isPending || (type == 1)) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onServiceDisconnected() {
        try {
            // The loader is removed before the service reference is dropped, and a RemoteException
            // is ignored so the rest of the cleanup still runs.
            friendshipService.removeRosterListener(requestLoader);
        } catch (RemoteException e) {
        }
        friendshipService = null;

        imageService = null;
        avatarView.setImageService(null);

        appService = null;
    }

    // avatar view click
    @Override
    public final void onClick(View v) {
        if (v.getId() == R$id.avatar) {
            Intent intent = ActionIntents.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", userId);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        userId = args.getLong("userId");
        userNick = args.getString("userNick");
        requestLoader = new FriendshipRequestLoader(userId, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater factory = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Given a parent, inflate attaches the layout to this throwaway FrameLayout and returns
        // the FrameLayout, which becomes the dialog's custom view.
        View dialogView = factory.inflate(R$layout.pending_friendship_request_dialog,
                new FrameLayout(getActivity()));

        avatarView = (AvatarView) dialogView.findViewById(R$id.avatar);
        // imageService is still null if the service has not connected yet; onServiceConnected sets
        // it on the avatar later.
        avatarView.setImageService(imageService);
        avatarView.setUserId(userId);
        avatarView.setOnClickListener(this);

        AlertDialogBuilder b = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog);
        b.setTitle(R$string.friendship_request_dialog_title);
        b.customView = dialogView;

        // The listeners get 1 for the accept button and 0 for the decline button.
        b.setPositiveButton(R$string.friendship_request_dialog_btn_accept, new DialogButtonListener(this, 1));
        b.setNegativeButton(R$string.friendship_request_dialog_btn_decline, new DialogButtonListener(this, 0));
        TextView text = (TextView) dialogView.findViewById(R$id.textMessage);
        TextAppearanceSpan span = new TextAppearanceSpan(getActivity(), R$style.Invitation_Dialog_Nick_TextAppearance);
        // The nick is formatted into the message, then TextHelper applies the nick text appearance
        // using "##" as the marker.
        text.setText(TextHelper.applySpanPairs(getString(R$string.friendship_request_dialog_msg,
                userNick), "##", true, span));
        return b.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onServiceConnected(AppServiceInterface appService) {
        this.appService = appService;
        try {
            friendshipService = appService.getBuddyService();
            friendshipService.addRosterListener(requestLoader);
            imageService = appService.getImageService();
            // The avatar exists only after onCreateDialog, which may run before or after the
            // connection; if a buddy service call throws, the image service is not set.
            if (avatarView != null)
            {
                avatarView.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }
}
