package unnamed;

/**
 * The presence a connected contact shows.
 */
public enum PresenceMode {
    AVAILABLE
}
