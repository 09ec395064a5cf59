// Plain stand-in for androidx.core (an AAR, not served as a jar): the result of a font request.
package unnamed;

public class FontResult {
    public int status;
    public android.graphics.Typeface typeface;
}
