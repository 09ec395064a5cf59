// Plain stand-in for appcompat's animated state drawable, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public abstract class AnimatedStateDrawable extends android.graphics.drawable.Drawable {
    public void applyState(boolean animate) {
    }
}
