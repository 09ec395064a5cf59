// Plain stand-in for androidx.drawerlayout (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.drawerlayout.widget;

public class b {
    public int a;
    public androidx.customview.widget.ViewDragHelper b;
    public androidx.drawerlayout.widget.DrawerLayout d;
}
