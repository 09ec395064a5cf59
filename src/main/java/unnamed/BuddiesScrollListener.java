package unnamed;

import android.widget.AbsListView;

/**
 * Kind 1: a scrolling chat list counts as touched until the scroll stops.
 */
public class BuddiesScrollListener implements AbsListView.OnScrollListener {
    public final TouchHandler touchHandler;
    public final int kind;

    public BuddiesScrollListener(TouchHandler touchHandler, int kind) {
        this.touchHandler = touchHandler;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        touchHandler.tracking = scrollState != SCROLL_STATE_IDLE;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
