// Plain stand-in for androidx.media3 (AARs, not served as jars): a queued track output.
package unnamed;

public class QueueTrackSink extends TrackOutputSink {
}
