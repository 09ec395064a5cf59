package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

/**
 * Offers the bonus of a JM purchase; its button opens the JM cashier (DialogClickHandler 6).
 * Nothing in the app shows this dialog, and its button reads nothing of its own.
 */
public class JmPurchaseBonusDialogFragment extends AppServiceDialogFragment {
}
