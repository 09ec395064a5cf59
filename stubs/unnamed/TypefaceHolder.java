// Plain stand-in for androidx.core's font callback, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class TypefaceHolder {
    public void applyTypeface(android.graphics.Typeface typeface) {
    }
}
