package unnamed;

/**
 * Hears that the roster a screen shows has changed, so the screen's input may follow it.
 */
public interface RosterListener {
    void updateInputEnabled();
}
