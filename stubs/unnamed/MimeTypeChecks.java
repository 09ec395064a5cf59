// Plain stand-in for androidx.media3 (AARs, not served as jars): a MIME type check; it accepts none.
package unnamed;

public final class MimeTypeChecks {
    public static boolean isSupported(String mimeType) {
        return false;
    }
}
