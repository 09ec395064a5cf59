// Plain stand-in for androidx.media3's SubtitleParser (the two versions the merged classes implement), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface CueParser {
    default int getTrackType() {
        return 0;
    }

    default void parseCues(byte[] data, int offset, int length, ParseOptions options, CueOutput output) {
    }

    default ParsedSubtitle parseSubtitle(int offset, int length, byte[] data) {
        return null;
    }

    default void parse(byte[] data, int offset, int length, CueParseOptions options, CueListConsumer output) {
    }

    default Subtitle parseToSubtitle(int offset, int length, byte[] data) {
        return null;
    }

    default int getCueBehavior() {
        return 0;
    }

    default void reset() {
    }
}
