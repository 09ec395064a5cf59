/*
 * Switches the hosting activity's pager to page 1 with smooth scrolling when clicked.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

public final class ChatTabClickListener implements View.OnClickListener {

    public final BKActiveTablesActivity.GameChatFragment chatFragment;

    public ChatTabClickListener(BKActiveTablesActivity.GameChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onClick(View v) {
        BKActiveTablesActivity activity = (BKActiveTablesActivity) chatFragment.getActivity();
        // getActivity can return null once the fragment is detached, so the page switch is skipped
        // then.
        if (activity != null) {
            activity.pager.setCurrentItem(1, true);
        }
    }
}
