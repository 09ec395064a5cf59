/*
 * Handles the keyboard's send action in the game chat: it posts a send task to the chat fragment,
 * hides the soft keyboard from the message editor and, if the fragment still has an activity,
 * moves that activity's pager to page 1.
 */
package com.renlano.client.android.app.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import unnamed.UiUtils;
import unnamed.ChatSendTask;

public final class ChatEditorActionListener implements TextView.OnEditorActionListener {

    public final BKActiveTablesActivity.GameChatFragment chatFragment;

    public ChatEditorActionListener(BKActiveTablesActivity.GameChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            chatFragment.postChatAction(new ChatSendTask(chatFragment, 0));
            UiUtils.hideSoftKeyboard(chatFragment.messageEditor);
            BKActiveTablesActivity activity = (BKActiveTablesActivity) chatFragment.getActivity();
            if (activity != null) {
                activity.pager.setCurrentItem(1, true);
            }
            // Returning true consumes the send action; any other action id returns false so the
            // default handling runs.
            return true;
        }
        return false;
    }

}
