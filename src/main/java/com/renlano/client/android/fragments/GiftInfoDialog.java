package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

import unnamed.GoodsData;

/**
 * A gift a user owns; its button sends the same gift to its owner (DialogClickHandler 4). Only
 * the gift and owner its button reads are here: nothing in the app shows this dialog.
 */
public class GiftInfoDialog extends AppServiceDialogFragment {
    public long ownerId;
    public GoodsData gift;
}
