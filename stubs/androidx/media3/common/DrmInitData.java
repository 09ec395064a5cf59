// Plain stand-in for androidx.media3's DrmInitData (not served as a jar); no member of it is named, so it has none.
package androidx.media3.common;

public class DrmInitData {
}
