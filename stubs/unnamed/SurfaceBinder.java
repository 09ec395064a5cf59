// Plain stand-in for androidx.media3's surface holder, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class SurfaceBinder {
    public static void bindSurface(SurfaceBinder binder, android.view.SurfaceView view, SurfaceListener listener) {
    }
}
