package unnamed;

import java.text.Normalizer;

/**
 * Text normalizing: the composed Unicode form, so that equal names compare equal.
 */
public final class TextUtils2 {
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
