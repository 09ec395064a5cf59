/*
 * Shows party results in a GameScoresFragment limited to the last round and using shortened names.
 * The same fragment instance receives every later results update.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;

public class BKPartyResultActivity extends PartyResultActivity {

    public BKActiveTablesActivity.GameScoresFragment scoresFragment;

    @Override
    public final Fragment createResultFragment() {
        // Created on first use and then reused, so onPartyResults always updates the fragment that
        // was returned earlier.
        if (scoresFragment == null) {
            scoresFragment = new BKActiveTablesActivity.GameScoresFragment();
            scoresFragment.lastRoundOnly = true;
            scoresFragment.shortenNames = true;
        }
        return scoresFragment;
    }

    @Override
    public final void onPartyResults(Bundle data) {
        BKActiveTablesActivity.GameScoresFragment fragment = (BKActiveTablesActivity.GameScoresFragment)
                createResultFragment();
        fragment.updateScores(data);
    }
}
