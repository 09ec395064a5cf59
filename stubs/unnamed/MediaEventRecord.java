// Plain stand-in for androidx.media3 (AARs, not served as jars): an analytics event record, with nothing in it.
package unnamed;

public class MediaEventRecord {
}
