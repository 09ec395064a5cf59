package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Comes up again to a table the user is at (kind 0: the user chose to go back to it).
 */
public final class TableTask implements Runnable {
    public final TableServiceClient client;
    public final long tableId;
    public final int kind;

    public TableTask(TableServiceClient client, long tableId, int kind) {
        this.client = client;
        this.tableId = tableId;
        this.kind = kind;
    }

    @Override
    public void run() {
        Table table = client.tableManager.getTable(tableId);
        if (table != null) {
            client.rejoinTable(table);
        }
    }
}
