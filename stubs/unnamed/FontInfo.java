// Plain stand-in for androidx.core's FontsContractCompat.FontInfo, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class FontInfo {
    public int resultCode;
    public android.net.Uri uri;
}
