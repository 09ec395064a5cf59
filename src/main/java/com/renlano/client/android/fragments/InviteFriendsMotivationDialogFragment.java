package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

/**
 * Asks the user to invite friends; its button shares the app's link (DialogClickHandler 5).
 * Nothing in the app shows this dialog, and its button reads nothing of its own.
 */
public class InviteFriendsMotivationDialogFragment extends AppServiceDialogFragment {
}
