package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * A thread waiting on lock for the result of a request to a table; the table stores the result
 * in lock[0] when the reply of the awaited type arrives.
 */
public final class OperationWaiter {
    public final Object[] lock;
    public final Table table;
    public final TableRequestType type;

    public OperationWaiter(Object[] lock, Table table, TableRequestType type) {
        this.lock = lock;
        this.table = table;
        this.type = type;
    }
}
