// Plain stand-in for androidx.drawerlayout (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;

public class DrawerLayout extends android.view.ViewGroup {
    public boolean r;

    public DrawerLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public View d(int gravity) {
        return null;
    }

    public int f(View drawer) {
        return 0;
    }

    public void b(View drawer) {
    }

    public static class LayoutParams extends android.view.ViewGroup.MarginLayoutParams {
        public boolean c;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
