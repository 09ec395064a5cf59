package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

/**
 * Congratulates the user on a VIP card; its button opens the VIP club (DialogClickHandler 12).
 * Nothing in the app shows this dialog, and its button reads nothing of its own.
 */
public class VipCardReceivedCongratulationsDialogFragment extends AppServiceDialogFragment {
}
