/*
 * Dialog inviting the user to a table or a tournament, showing the inviter's avatar and a styled
 * message. Its data comes from the fragment arguments: parcelable table and tournament info plus
 * the inviter's id and nick. When tournamentInfo is present, the tournament title and message are
 * used; otherwise the table text from getInvitationMessage is. Accept and decline go to
 * InvitationButtonListener, and dismissal is forwarded to the hosting PendingDialogActivity.
 * Connecting to the service supplies the image, tournament and game services, and disconnecting
 * clears them.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppServiceInterface;
import unnamed.DismissListenerHost;
import unnamed.IGameService;
import unnamed.ImageService;
import unnamed.InvitationButtonListener;
import unnamed.ITournamentService;
import unnamed.ProtoHolder;
import unnamed.TableController;
import unnamed.TournamentFormatter;
import unnamed.TournamentInfoData;
import unnamed.TextHelper;

public class PendingInvitationDialogFragment
        extends AppServiceDialogFragment
        implements DismissListenerHost {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set through setDismissListener; any listener that is not a PendingDialogActivity throws
     * ClassCastException there.
     */
    public PendingDialogActivity dialogActivity;

    /**
     * Ids stay 0 when the matching info is missing from the arguments.
     */
    public long tournamentId;
    public ITournamentInfo tournamentInfo;
    public long tableId;
    public ITableInfo tableInfo;
    public long inviterUserId;
    public String inviterNick;
    public ImageService imageService;
    public ITournamentService tableService;
    public IGameService gameService;
    public AvatarView avatarView;
    public TableController tableController;

    @Override
    public final void setDismissListener(DialogInterface.OnDismissListener listener) {
        dialogActivity = (PendingDialogActivity) listener;
    }

    /**
     * Used only when tournamentInfo is missing, so tableInfo must then be present or reading its
     * proto throws NullPointerException.
     */
    public String getInvitationMessage() {
        return getString(R$string.invitation_to_table_msg,
                inviterNick, ((ProtoHolder) tableInfo.proto).name);
    }

    @Override
    public final void onServiceDisconnected() {
        imageService = null;
        avatarView.setImageService(null);
        tableService = null;
        gameService = null;
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        tournamentInfo = args.getParcelable("tournamentInfo");
        if (tournamentInfo != null) {
            tournamentId = ((TournamentInfoData) tournamentInfo.proto).id;
        }
        tableInfo = args.getParcelable("tableInfo");
        if (tableInfo != null) {
            tableId = ((ProtoHolder) tableInfo.proto).id;
        }
        // A missing "inviterUserIdKey" gives user id 0.
        inviterUserId = args.getLong("inviterUserIdKey", 0L);
        inviterNick = args.getString("inviterNick");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater factory = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R$layout.pending_invitation_dialog, new FrameLayout(getActivity()));
        avatarView = (AvatarView) view.findViewById(R$id.avatar);
        // imageService is null here if the service has not connected yet; onServiceConnected sets
        // it later.
        avatarView.setImageService(imageService);
        avatarView.setUserId(inviterUserId);
        int titleResId = (tournamentInfo != null) ?
                R$string.invitation_to_tournament_title : R$string.invitation_to_table_title;
        AlertDialogBuilder b = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog);
        b.setTitle(titleResId);
        b.customView = view;
        b.cancelable = false;
        // The listeners receive 1 for accept and 0 for decline.
        b.setPositiveButton(R$string.invite_accept, new InvitationButtonListener(this, 1));
        b.setNegativeButton(R$string.invite_decline_no_reason, new InvitationButtonListener(this, 0));
        TextView text = (TextView) view.findViewById(R$id.textMessage);
        String message;
        if (tournamentInfo != null) {
            String description = getActivity().getString(R$string.invitation_to_tournament_description,
                    TournamentFormatter.formatFee(getActivity(), tournamentInfo));
            // If the formatted fee description is empty, the fee-unavailable string takes its
            // place.
            if (TextHelper.isEmpty(description)) {
                description = getString(R$string.tournament_profile_info_fee_cash_NA);
            }
            message = getString(R$string.invitation_to_tournament_msg, inviterNick,
                    ((TournamentInfoData) tournamentInfo.proto).name, description);
        } else {
            message = getInvitationMessage();
        }
        SpannableStringBuilder b2 = new SpannableStringBuilder(message);
        TextAppearanceSpan nickSpan = new TextAppearanceSpan(getActivity(), R$style.Invitation_Dialog_Nick_TextAppearance);
        TextAppearanceSpan tableNameSpan = new TextAppearanceSpan(getActivity(), R$style.Invitation_Dialog_TargetPlace_TextAppearance);
        TextAppearanceSpan tableDescrSpan = new TextAppearanceSpan(getActivity(), R$style.Invitation_Dialog_TargetPlace_Description_TextAppearance);
        // Each marker pair gets its own style, applied to the same builder in turn: "##" for the
        // nick, "**" for the place name and "||" for the description.
        TextHelper.applySpanPairs(b2, "##", true, nickSpan);
        TextHelper.applySpanPairs(b2, "**", true, tableNameSpan);
        TextHelper.applySpanPairs(b2, "||", true, tableDescrSpan);
        text.setText(b2);
        Dialog dialog = b.create();
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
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
            imageService = appService.getImageService();
            if (avatarView != null)
            {
                avatarView.setImageService(imageService);
            }

            // If getImageService throws, the tournament and game services are not fetched and stay
            // null.
            tableService = appService.getTournamentService();
            gameService = appService.getGameService();
        } catch (RemoteException e) {
        }
    }
}
