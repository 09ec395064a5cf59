/*
 * Pending-invitation dialog whose only change is its message text, which puts the inviter's
 * nickname into a table-invitation string.
 */
package com.renlano.client.android.app.fragments;

import com.valvoro.client.android.app.burkozel.R$string;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

public class BKPendingInvitationDialogFragment extends PendingInvitationDialogFragment {

    @Override
    public final String getInvitationMessage() {
        return getString(R$string.invitation_to_table_msg, inviterNick);
    }
}
