// Plain stand-in for androidx.media3's WebvttCueParser, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class VttCueTextParser {
    public static java.util.regex.Pattern headerPattern;

    public static void parseCueSettings(String settings, VttCueInfoBuilder builder) {
    }

    public static CharSequence parseCueText(String id, String markup, java.util.List styles) {
        return null;
    }
}
