package com.renlano.client.android.fragments;

import android.app.Activity;

import com.renlano.client.android.app.activities.AppServiceFragment;

import unnamed.ChatPresenter;

/**
 * The list of players near the user; a row's context menu button opens the actions on the
 * player.
 */
public class NearbyPlayersListFragment extends AppServiceFragment {
    /** The actions on a player of the list (profile, chat, invite...). */
    public ChatPresenter playerActions;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        playerActions = new ChatPresenter(activity);
    }
}
