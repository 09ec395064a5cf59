// Plain stand-in for androidx.media3's WebvttCueParser, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class VttCueParser {
    public static void parseSettings(String settings, VttCueInfo builder) {
    }

    public static CharSequence parseText(String id, String markup, java.util.List<Object> styles) {
        return null;
    }
}
