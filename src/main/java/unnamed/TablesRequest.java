package unnamed;

import com.renlano.client.android.app.activities.CashTablesListActivity;

/**
 * A change of the tables list fragment's subscription: kind 1 forgets the listed tables before
 * the list subscribes again, kind 0 ends the subscription (the service goes away).
 */
public final class TablesRequest implements Runnable {
    public final CashTablesListActivity.CashTablesListFragment fragment;
    public final IGameService gameService;
    public final int kind;

    public TablesRequest(CashTablesListActivity.CashTablesListFragment fragment, IGameService gameService, int kind) {
        this.fragment = fragment;
        this.gameService = gameService;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.tablesFilter == null) {
            return;
        }
        if (kind == 1) {
            fragment.tablesFilter.reset();
        } else {
            fragment.tablesFilter.unsubscribe();
        }
    }
}
