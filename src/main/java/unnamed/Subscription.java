package unnamed;

/**
 * The subscription between the session user and a roster contact: none, the user follows the
 * contact (TO), the contact follows the user (FROM), or both ways (friends).
 */
public enum Subscription {
    NONE,
    TO,
    FROM,
    BOTH
}
