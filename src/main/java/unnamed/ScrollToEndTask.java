package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Kind 2: once the game channel is back, comes up again to each table the user was at, since
 * the server's new session does not know of him there.
 */
public final class ScrollToEndTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollToEndTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        TableServiceClient client = (TableServiceClient) target;
        for (Object table : client.tableManager.tables.values()) {
            client.rejoinTable((Table) table);
        }
    }
}
