// Plain stand-in for androidx.core's NestedScrollView (an AAR, not served as a jar): the members a
// merged class names under their obfuscated names: k scrolls by a distance, n gives the scroll
// range, e is the fling scroller.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class NestedScrollView extends FrameLayout {
    public final OverScroller e;

    public NestedScrollView(Context context) {
        super(context);
        e = new OverScroller(context);
    }

    public void k(int delta) {
        scrollBy(0, delta);
    }

    public int n() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getHeight());
    }
}
