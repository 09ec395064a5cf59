// Plain stand-in for androidx.media3 (AARs, not served as jars): a track output that drops what it gets.
package unnamed;

public class DummyMediaSink extends MediaTrackSink {
}
