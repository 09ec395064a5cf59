package unnamed;

import android.view.ViewTreeObserver;
import android.widget.AbsListView;

/**
 * Kind 1: once a list is laid out, it shows the position, and stops listening.
 */
public class ScrollOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AbsListView list;
    public final int position;
    public final int kind;

    public ScrollOnLayout(AbsListView list, int position, int kind) {
        this.list = list;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        list.setSelection(position);
    }
}
