package unnamed;

/**
 * One entry of the tables' event queue: the table it is for, what it is and what it carries.
 */
public final class TableEventRecord {
    public final long tableId;
    public final TableRequestType type;
    public final Object payload;

    public TableEventRecord(long tableId, TableRequestType type, Object payload) {
        this.tableId = tableId;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return type + " for table #" + tableId;
    }
}
