// Plain stand-in for androidx.media3's legacy subtitle decoding, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class LegacySubtitles {
    public static ParsedSubtitle toSubtitle(CueParser parser, byte[] data, int length) {
        return null;
    }
}
