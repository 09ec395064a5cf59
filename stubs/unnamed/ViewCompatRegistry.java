// Plain stand-in for androidx.core's ViewCompat, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ViewCompatRegistry {
    public static java.util.WeakHashMap views;
}
