package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Tells the user the money for a tournament's fee is short; its button opens the cashier of the
 * fee's currency (DialogClickHandler 8). Only the tournament its button reads is here: nothing in the
 * app shows this dialog.
 */
public class NotEnoughMoneyToRegisterInTournamentDialog extends AppServiceDialogFragment {
    public ITournamentInfo tournament;
}
