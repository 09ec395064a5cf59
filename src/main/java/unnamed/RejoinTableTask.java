package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Comes up to a table again (kind 1: after the server refused a move there).
 */
public final class RejoinTableTask implements Runnable {
    public final int kind;
    public final long tableId;
    public final TableServiceClient client;
    public final Table table;

    public RejoinTableTask(int kind, long tableId, TableServiceClient client, Table table) {
        this.kind = kind;
        this.tableId = tableId;
        this.client = client;
        this.table = table;
    }

    @Override
    public void run() {
        client.rejoinTable(table);
    }
}
