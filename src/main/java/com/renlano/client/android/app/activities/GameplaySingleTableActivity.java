package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.valvoro.client.android.app.burkozel.R$layout;

import unnamed.ActiveTablesListListener;
import unnamed.AppServiceInterface;
import unnamed.IGameService;

/**
 * The screen of one of the tables the user is at (the extra "activeTableIndex", 0 by default):
 * it follows the list of active tables and makes the game fragment of the table shown there.
 */
public class GameplaySingleTableActivity extends GameplayActivity {
    public GameFragment gameFragment;
    public Table table;
    public int activeTableIndex;
    public IGameService gameService;

    /** Hears the active tables; the changes are handled on the main thread. */
    public final ActiveTablesListListener activeTablesListener = new ActiveTablesListListener() {
        @Override
        public void onActiveTables(final Parcelable[] tables) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Table shown = activeTableIndex < tables.length ? (Table) tables[activeTableIndex] : null;
                    if (shown != null && shown.tableInfo == null) {
                        return;
                    }
                    if (shown != table) {
                        table = shown;
                        onTableChanged(shown);
                    }
                }
            });
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeTableIndex = getIntent().getIntExtra("activeTableIndex", 0);
        setContentView(R$layout.active_table);
    }

    @Override
    public synchronized void onServiceBound(AppServiceInterface appService) {
        super.onServiceBound(appService);
        try {
            gameService = appService.getGameService();
            if (gameService != null) {
                gameService.addActiveTablesListener(activeTablesListener);
            }
        } catch (RemoteException e) {
            Log.w("GameplayActivity", "Can't follow the active tables", e);
        }
    }

    @Override
    public synchronized void onServiceUnbound() {
        if (gameService != null) {
            try {
                gameService.removeActiveTablesListener(activeTablesListener);
            } catch (RemoteException e) {
                Log.w("GameplayActivity", "Can't stop following the active tables", e);
            }
            gameService = null;
        }
        super.onServiceUnbound();
    }

    /** The table shown changed; null when there is none. The game fragment is made for it. */
    public void onTableChanged(Table table) {
        if (table == null) {
            gameFragment = null;
            onTableCleared();
            return;
        }
        if (gameFragment == null || gameFragment.tableId != table.tableId) {
            gameFragment = createGameFragment(new ITableInfo(table.tableInfo));
        }
    }

    public void onTableCleared() {
    }

    public GameFragment createGameFragment(ITableInfo tableInfo) {
        return null;
    }

    @Override
    public Fragment getCurrentFragment() {
        return gameFragment;
    }
}
