package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.valvoro.client.android.app.burkozel.R$string;

import unnamed.ResultCallback;
import unnamed.UiUtils;

/**
 * Tells in a toast whether the invitation to a VK friend was sent.
 */
public final class InviteFriendDialogListener implements ResultCallback {

    public final VkInviteFriendsActivity.VkInviteFriendsListFragment listFragment;

    public InviteFriendDialogListener(VkInviteFriendsActivity.VkInviteFriendsListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onResult(Object result) {
        if (listFragment.getActivity() == null)
            return;
        int text = Boolean.TRUE.equals(result) ? R$string.vk_invite_friend_ok : R$string.vk_invite_friend_err;
        UiUtils.makeToast(listFragment.getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isResultHandled() {
        return false;
    }
}
