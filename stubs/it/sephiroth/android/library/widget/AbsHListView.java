// Plain stand-in for HListView (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.view.VelocityTracker;

public abstract class AbsHListView extends android.widget.AdapterView<android.widget.ListAdapter> {
    public int J0;
    public VelocityTracker j0;
    public int G0;
    public int F0;
    public int g0;

    public AbsHListView(Context context) {
        super(context);
    }

    public AbsHListView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
