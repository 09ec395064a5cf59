// Plain stand-in for androidx.media3 (AARs, not served as jars): a track output.
package unnamed;

public class TrackOutputSink {
}
