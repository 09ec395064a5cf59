// Plain stand-in for androidx.media3 (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.media3.common;

public class StreamKey {
    public StreamKey(android.os.Parcel parcel) {
    }
}
