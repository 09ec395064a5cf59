package unnamed;

import android.widget.AbsListView;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Scroll listener by kind. 0: the buddies list hides the keyboard when the user starts scrolling.
 * 1: a scrolling chat list counts as touched until the scroll stops.
 */
public final class BuddiesScrollListener implements AbsListView.OnScrollListener {
    public final Object target;
    public final int kind;

    public BuddiesScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (kind == 1) {
            ((TouchHandler) target).tracking = scrollState != SCROLL_STATE_IDLE;
            return;
        }
        BuddiesFragment fragment = (BuddiesFragment) target;
        if (scrollState != SCROLL_STATE_IDLE && fragment.filterEditText != null)
            UiUtils.hideSoftKeyboard(fragment.filterEditText);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
