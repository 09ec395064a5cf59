// Plain stand-in for androidx.core's TypefaceCompatUtil and emoji2's MetadataListReader, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AidlParcelUtil {
    public static java.nio.MappedByteBuffer mmap(android.content.Context context, android.net.Uri uri) {
        return null;
    }

    public static Object readMetadata(java.nio.MappedByteBuffer buffer) {
        return null;
    }
}
