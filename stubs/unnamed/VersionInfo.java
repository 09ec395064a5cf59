// Plain stand-in for androidx.media3's Util.SDK_INT and Firebase's LibraryVersion (one name for both), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class VersionInfo {
    public static int SDK_INT;

    public VersionInfo(String name, String version) {
    }
}
