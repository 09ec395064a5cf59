package unnamed;

/**
 * One stake tab: the stake filter's value and its label.
 */
public final class StakeOption {
    public final Object value;
    public final String label;

    public StakeOption(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
