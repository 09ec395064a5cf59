// Plain stand-in for androidx.core (an AAR, not served as a jar): a font request callback, with nothing in it.
package unnamed;

public class FontCallback {
}
