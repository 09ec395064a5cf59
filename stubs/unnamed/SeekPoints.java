// Plain stand-in for androidx.media3's SeekMap.SeekPoints, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public final class SeekPoints {
}
