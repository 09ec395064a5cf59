package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Tells the active tables list that the user came up to a table, or that a table took the
 * place of another.
 */
public final class TableListenerNotifier {
    public final TableManager manager;
    public final ActiveTablesTracker tracker;

    public TableListenerNotifier(TableManager manager, ActiveTablesTracker tracker) {
        this.manager = manager;
        this.tracker = tracker;
    }

    public void notifyTableJoined(long tableId, boolean spectator) {
        Table table = manager.getTable(tableId);
        if (table != null) {
            tracker.setTable(table.activeTableIndex, table);
        }
    }

    public void notifyTableReplaced(Table table, int index, boolean removed) {
        tracker.setTable(index, table);
    }
}
