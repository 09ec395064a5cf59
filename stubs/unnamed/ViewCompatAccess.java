// Plain stand-in for androidx.core (an AAR, not served as a jar): ViewCompat: animate a view, the tag map.
package unnamed;

public final class ViewCompatAccess {
    public static final java.util.WeakHashMap TAGS = new java.util.WeakHashMap();

    public static ViewAnimation animate(android.view.View view) {
        return new ViewAnimation(view);
    }
}
