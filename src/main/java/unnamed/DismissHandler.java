package unnamed;

/**
 * Hears that a dialog was dismissed; returns whether the dismissal was handled.
 */
public interface DismissHandler {
    boolean handleDismiss();
}
