/*
 * Does the same as the editor's send action, but on click: it posts a chat send task to the
 * fragment and hides the soft keyboard over the message editor. While the fragment is attached to
 * an activity, it also moves the pager to page 1.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

import unnamed.UiUtils;
import unnamed.ChatSendTask;

public final class ChatSendClickListener implements View.OnClickListener {

    public final BKActiveTablesActivity.GameChatFragment chatFragment;

    public ChatSendClickListener(BKActiveTablesActivity.GameChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onClick(View v) {
        chatFragment.postChatAction(new ChatSendTask(chatFragment, 0));
        UiUtils.hideSoftKeyboard(chatFragment.messageEditor);
        BKActiveTablesActivity activity = (BKActiveTablesActivity) chatFragment.getActivity();
        if (activity != null) {
            activity.pager.setCurrentItem(1, true);
        }
    }
}
