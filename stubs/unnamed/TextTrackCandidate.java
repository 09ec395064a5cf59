// Plain stand-in for androidx.media3's DefaultTrackSelector.TextTrackInfo, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class TextTrackCandidate {
    public TextTrackCandidate(int rendererIndex, MediaTrackGroup group, int trackIndex, androidx.media3.exoplayer.trackselection.a parameters, int formatSupport, String language) {
    }
}
