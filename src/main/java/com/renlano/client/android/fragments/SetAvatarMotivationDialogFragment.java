package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

/**
 * Asks the user to set an avatar; its button opens the avatar maker (DialogClickHandler 9).
 * Nothing in the app shows this dialog, and its button reads nothing of its own.
 */
public class SetAvatarMotivationDialogFragment extends AppServiceDialogFragment {
}
