package unnamed;

import com.renlano.client.android.app.activities.CashTablesListActivity;

/**
 * The user and the tables list fragment a table subscription is for.
 */
public final class TableListener {
    public final long userId;
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public TableListener(long userId, CashTablesListActivity.CashTablesListFragment fragment) {
        this.userId = userId;
        this.fragment = fragment;
    }
}
