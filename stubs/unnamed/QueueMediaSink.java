// Plain stand-in for androidx.media3 (AARs, not served as jars): a queued track output.
package unnamed;

public class QueueMediaSink extends MediaTrackSink {
}
