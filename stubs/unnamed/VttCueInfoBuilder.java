// Plain stand-in for androidx.media3's WebvttCueInfo builder, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class VttCueInfoBuilder {
    public CharSequence text;

    public CueBuilder toCueBuilder() {
        return null;
    }
}
