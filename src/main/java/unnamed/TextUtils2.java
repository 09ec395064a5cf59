package unnamed;

import java.text.Normalizer;

/**
 * Text normalizing: the composed Unicode form, so that equal names compare equal.
 */
public final class TextUtils2 {
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }

    /** The node of the jid, without domain and resource; the jid itself when it has no '@'. */
    public static String normalizeNumericId(String jid) {
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }

    /** The jid without its resource (what follows a '/'). */
    public static String toBareJid(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }
}
