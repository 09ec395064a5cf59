package unnamed;

/**
 * Jid helpers: a jid is "node@domain/resource", the node of a user's jid is the user id.
 */
public final class TextUtils2 {
    /** The node of the jid, without domain and resource; the jid itself when it has no '@'. */
    public static String normalizeNumericId(String jid) {
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }
}
