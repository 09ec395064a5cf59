package com.renlano.client.android.app.activities;

/**
 * A tournament's result; its button opens the tournament's info (DialogClickHandler 11). Only the
 * tournament id its button reads is here: nothing in the app shows this dialog.
 */
public class TournamentResultDialog extends AppServiceDialogFragment {
    public long tournamentId;
}
