package unnamed;

import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Handles the entries of the tables' event queue (kind 23): each goes to its table, in order.
 */
public final class QueueCallback {
    public final TableManager manager;
    public final int kind;

    public QueueCallback(TableManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void handle(TableEventRecord record) {
        Table table = manager.getTable(record.tableId);
        if (table != null) {
            table.handleEvent(record);
        } else {
            Log.w("TableManager", "no table for " + record);
        }
    }
}
