/*
 * A players screen whose only change is dropping the nearby-players tab.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

public class BKPlayersActivity extends PlayersActivity {

    @Override
    public final void addFragmentTab(int titleId, String tagId, Class fragmentClass, Bundle args) {
        // Returning early means the tab is never created.
        if ("tab_nearby_players".equals(tagId)) {
            return;
        }
        super.addFragmentTab(titleId, tagId, fragmentClass, args);
    }
}
