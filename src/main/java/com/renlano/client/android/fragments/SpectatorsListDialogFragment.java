package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.valvoro.client.android.app.burkozel.R$string;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppServiceInterface;
import unnamed.IGameService;
import unnamed.SpectatorListener;
import unnamed.SpectatorsListListener;
import unnamed.UserProfile;

/**
 * The spectators of a table (the argument "tableId") who hold no seat, kept up to date while
 * the dialog is open.
 */
public class SpectatorsListDialogFragment extends AppServiceDialogFragment {
    public ArrayAdapter<String> adapter;
    public final ArrayList<IPlayerInfo> spectators = new ArrayList<IPlayerInfo>();
    public IGameService gameService;

    public final Listener listener = new Listener();

    /** Hears the table's spectators: the whole list first, then each one who comes or goes. */
    public class Listener implements SpectatorsListListener, SpectatorListener {
        @Override
        public long getTableId() {
            return getArguments().getLong("tableId");
        }

        @Override
        public void onSpectatorsList(final List list) {
            postToUi(new Runnable() {
                @Override
                public void run() {
                    spectators.clear();
                    spectators.addAll(list);
                    refresh();
                }
            });
        }

        @Override
        public void onSpectatorShow(final IPlayerInfo spectator) {
            postToUi(new Runnable() {
                @Override
                public void run() {
                    spectators.add(spectator);
                    refresh();
                }
            });
        }

        @Override
        public void onSpectatorHide(final IPlayerInfo spectator) {
            postToUi(new Runnable() {
                @Override
                public void run() {
                    long userId = ((UserProfile) spectator.proto).userId;
                    for (int i = spectators.size() - 1; i >= 0; i--) {
                        if (((UserProfile) spectators.get(i).proto).userId == userId) {
                            spectators.remove(i);
                        }
                    }
                    refresh();
                }
            });
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        return new AlertDialog.Builder(getActivity())
                .setTitle(R$string.game_local_menu_spectators)
                .setAdapter(adapter, null)
                .create();
    }

    public void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        for (IPlayerInfo spectator : spectators) {
            adapter.add(((UserProfile) spectator.proto).nick);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceConnected(AppServiceInterface appService) {
        try {
            gameService = appService.getGameService();
            gameService.addSpectatorsListener(listener);
        } catch (RemoteException e) {
            Log.w("Spectators", "Can't follow the spectators", e);
        }
    }

    @Override
    public void onServiceDisconnected() {
        if (gameService != null) {
            try {
                gameService.removeSpectatorsListener(listener);
            } catch (RemoteException e) {
                Log.w("Spectators", "Can't stop following the spectators", e);
            }
            gameService = null;
        }
    }
}
