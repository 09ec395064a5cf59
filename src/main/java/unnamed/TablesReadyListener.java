package unnamed;

/**
 * Told when the tables list has changed (or failed to load) and should be shown again.
 */
public interface TablesReadyListener {
    void onTablesReady(boolean success);
}
