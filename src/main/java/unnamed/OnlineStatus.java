package unnamed;

/**
 * Whether a seated player's connection is there.
 */
public enum OnlineStatus {
    ONLINE, OFFLINE
}
