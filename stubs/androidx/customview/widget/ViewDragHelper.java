// Plain stand-in for androidx.customview (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.customview.widget;

public class ViewDragHelper {
    public int o;

    public boolean u(android.view.View child, int finalLeft, int finalTop) {
        return false;
    }
}
