package unnamed;

/**
 * A user in a list of contacts (a buddy of the roster), as the menu of actions on him reads it.
 */
public interface ContactEntry {
    /** The name the contact is shown by (the menu's title). */
    String getTitle();

    long getNumericId();

    String getJid();

    /** Whether the user ignores this contact. */
    boolean isIgnored();
}
