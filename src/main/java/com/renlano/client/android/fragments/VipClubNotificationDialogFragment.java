package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

/**
 * The VIP club's notifications; its button marks them seen once (DialogClickHandler's last
 * branch). Only the flag its button keeps is here: nothing in the app shows this dialog.
 */
public class VipClubNotificationDialogFragment extends AppServiceDialogFragment {
    /** The notifications have been marked seen. */
    public boolean notificationsMarked;
}
