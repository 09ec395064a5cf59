package unnamed;

/**
 * Told when the value of a parameter, or of one of the parameters under it, changes.
 */
public interface FilterListener {
    void onFilterChanged(ParameterModel parameter, Object oldValue, Object newValue);
}
