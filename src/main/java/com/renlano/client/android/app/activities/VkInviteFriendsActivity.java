/*
 * Hosts a list of friends to invite, filled by a loader. The activity only sets its layout; the
 * nested fragment builds an adapter once its activity exists, restarts loader 0, and hands each
 * finished load's items to the adapter.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R$integer;
import com.renlano.client.android.app.base.R$layout;

import java.util.List;

import unnamed.InviteFriendsAdapter;
import unnamed.InviteFriendsLoader;

public class VkInviteFriendsActivity extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.vk_invite_friends);
    }

    public static class VkInviteFriendsListFragment extends AppServiceListFragment
            implements LoaderManager.LoaderCallbacks {

        public InviteFriendsAdapter adapter;
        public int listLimit;

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The limit is read before the loader restarts because onCreateLoader passes it to
            // InviteFriendsLoader.
            listLimit = getResources().getInteger(R$integer.vk_invite_friends_list_limit);

            InviteFriendsAdapter newAdapter = new InviteFriendsAdapter(getActivity(), R$layout.vk_invite_friends_list_fragment_row);
            newAdapter.listFragment = this;
            adapter = newAdapter;
            setListAdapter(newAdapter);

            // Shown first without animation; onCreateLoader then hides it again while loading.
            setListShown(true, false);

            // restartLoader discards any earlier loader with id 0, so each activity creation
            // starts a fresh load.
            getLoaderManager().restartLoader(0, null, this);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R$layout.vk_invite_friends_list_fragment, container, false);
        }

        @Override
        public final Loader onCreateLoader(int id, Bundle args) {
            setListShown(false, false);
            return new InviteFriendsLoader(getActivity(), listLimit);
        }

        @SuppressWarnings("rawtypes")
        @Override
        public final void onLoadFinished(Loader loader, Object data) {
            List items = (List) data;
            // A null result leaves the list hidden as onCreateLoader set it, and keeps the
            // previous items.
            if (items != null) {
                adapter.setItems(items);

                // The second flag is true only while the fragment is resumed; the list is shown
                // either way.
                if (isResumed()) {
                    setListShown(true, true);
                } else {
                    setListShown(true, false);
                }
            }
        }

        @Override
        public final void onLoaderReset(Loader loader) {
        }
    }
}
