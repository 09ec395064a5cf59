package unnamed;

/**
 * A screen part that shows a panel with a list (DispatchRunnable3 kinds 18 and 28 act on it).
 */
public class DialogHost {
    public ListPanel panel;
}
