package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * The players screen (ACTION_SHOW_PLAYERS): its tabs, the buddies with the search of users by
 * nick first.
 */
public class PlayersActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public void onInitTabs(Bundle state) {
        addFragmentTab(R$string.players_tab_buddies, "tab_buddies", BuddiesFragment.class, null);
    }

    @Override
    public View createTabContentView(LayoutInflater inflater, ViewGroup root) {
        return inflater.inflate(R$layout.players, root, false);
    }
}
