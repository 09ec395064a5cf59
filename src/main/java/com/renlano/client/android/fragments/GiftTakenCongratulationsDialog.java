package com.renlano.client.android.fragments;

import android.app.DialogFragment;

/**
 * Congratulates the user on a gift taken; the gift is the "takenGiftInfo" argument.
 */
public class GiftTakenCongratulationsDialog extends DialogFragment {
}
