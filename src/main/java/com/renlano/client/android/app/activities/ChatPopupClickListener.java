/*
 * Opens a popup grid of smiles next to the clicked view, backed by the chat fragment's smile
 * controller.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import unnamed.UiUtils;
import unnamed.SmilePopupWindow;
import unnamed.ViewUtils;

public final class ChatPopupClickListener implements View.OnClickListener {

    public final BKActiveTablesActivity.GameChatFragment chatFragment;

    public ChatPopupClickListener(BKActiveTablesActivity.GameChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        SmilePopupWindow smileGrid = new SmilePopupWindow(context, chatFragment.smileController);
        // Stored on the fragment, replacing any popup reference it held before.
        chatFragment.smilePopup = smileGrid;

        boolean isLargeScreen = UiUtils.isLargeScreen(chatFragment.getActivity());
        // On large screens both gravity values use TOP, otherwise BOTTOM; the first pairs with
        // RIGHT and the second with LEFT.
        int xMode = isLargeScreen ? (Gravity.TOP | Gravity.RIGHT) : (Gravity.BOTTOM | Gravity.RIGHT);
        int yMode = isLargeScreen ? (Gravity.TOP | Gravity.LEFT) : (Gravity.BOTTOM | Gravity.LEFT);
        ViewUtils.showPopupAt(smileGrid, v, xMode, yMode);
    }
}
