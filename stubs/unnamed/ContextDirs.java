// Plain stand-in for androidx.core's ContextCompat, as used by Firebase Messaging, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ContextDirs {
    public static java.io.File getNoBackupFilesDir(android.content.Context context) {
        return null;
    }
}
