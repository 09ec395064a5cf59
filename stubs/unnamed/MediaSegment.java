// Plain stand-in for androidx.media3's HlsMediaPlaylist.Segment, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public class MediaSegment {
}
