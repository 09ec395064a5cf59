package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;

/**
 * The tables the user is at, by their index (the screen shows the table of an index), the
 * listeners of that list, and a prompt about one of them waiting for the user's choice.
 */
public final class ActiveTablesTracker {
    /** A question about a table (its id) with what the choice is about. */
    public static final class PendingPrompt {
        public long tableId;
        public Object payload;
    }

    public static final int MAX_ACTIVE_TABLES = 4;

    public final ArrayList listeners = new ArrayList();
    public Table[] tables = new Table[MAX_ACTIVE_TABLES];
    public PendingPrompt pendingPrompt;
    public final ServiceBinding serviceBinding;

    public ActiveTablesTracker(ServiceBinding serviceBinding) {
        this.serviceBinding = serviceBinding;
    }

    /** Puts a table at its index and tells the listeners the list of tables. */
    public void setTable(int index, Table table) {
        synchronized (listeners) {
            if (index >= 0 && index < tables.length) {
                tables[index] = table;
            }
            for (Object listener : listeners) {
                try {
                    ((ActiveTablesListListener) listener).onActiveTables(tables.clone());
                } catch (Exception e) {
                    Log.e("ActiveTablesTracker", "Error during handling the list of active tables", e);
                }
            }
        }
    }

    /** The user's choice goes to the table as its action, with what the prompt carried. */
    public void handlePromptChoice(Table table, int choice, Object payload) {
        if (table != null) {
            table.onTableAction(choice, (Bundle) payload);
        }
    }

    public void closePrompt(boolean answered) {
        pendingPrompt = null;
    }
}
