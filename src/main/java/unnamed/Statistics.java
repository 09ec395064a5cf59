package unnamed;

/**
 * Session figures: timeOffset is the server clock minus the device clock, in milliseconds.
 */
public final class Statistics {
    public long timeOffset;
}
