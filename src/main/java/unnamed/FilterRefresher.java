package unnamed;

/**
 * Filters a list again by the current filter text.
 */
public interface FilterRefresher {
    void refreshFilter();
}
