package unnamed;

/**
 * Joins a head, a body and a tail of text.
 */
public final class TextJoiner {
    public static String join(String head, String body, String tail) {
        return head + body + tail;
    }
}
