// Plain stand-in for androidx.media3's BitmapUtil, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class BitmapDecoding {
    public static android.graphics.Bitmap decode(int length, byte[] data) throws java.io.IOException {
        return null;
    }
}
