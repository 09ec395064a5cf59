// Plain stand-in for androidx.media3 (AARs, not served as jars): message text with a file name.
package unnamed;

public final class Texts {
    public static String withFile(java.io.File file, String prefix) {
        return prefix + file;
    }
}
