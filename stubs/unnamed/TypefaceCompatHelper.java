// Plain stand-in for androidx.core's TypefaceCompat, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class TypefaceCompatHelper {
    public static Impl impl;

    public static class Impl {
        public android.graphics.Typeface createFromFontInfo(android.content.Context context, FontInfo[] fonts, int style) {
            return null;
        }
    }
}
