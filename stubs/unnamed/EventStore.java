// Plain stand-in for Google datatransport's SQLiteEventStore, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class EventStore {
    public StoreConfig config;

    public static String toInClause(Iterable ids) {
        return null;
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
    }

    public java.util.List<StoredEvent> loadEvents(android.database.sqlite.SQLiteDatabase db, EventContext context, int limit) {
        return null;
    }
}
