package unnamed;

/**
 * The logged-in user as the login handshake gave it: id, nick and the chips and JM totals.
 */
public final class UserSession {
    public long userId;
    public String nick;
    public long chips;
    public long jm;

    /** The session token; the login handshake gives none, so it is empty. */
    public String token = "";

    public String getToken() {
        return token;
    }
}
