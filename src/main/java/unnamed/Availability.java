package unnamed;

/**
 * Whether a roster contact is connected.
 */
public enum Availability {
    AVAILABLE,
    UNAVAILABLE
}
