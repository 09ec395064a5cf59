// Plain stand-in for androidx.media3 (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.media3.extractor.metadata.id3;

public class UrlLinkFrame {
    public UrlLinkFrame(android.os.Parcel parcel) {
    }
}
