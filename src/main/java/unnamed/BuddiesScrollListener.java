package unnamed;

import android.widget.AbsListView;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Scroll listener by kind. 0: the buddies list hides the keyboard when the user starts scrolling.
 */
public final class BuddiesScrollListener implements AbsListView.OnScrollListener {
    public final BuddiesFragment fragment;
    public final int kind;

    public BuddiesScrollListener(BuddiesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE && fragment.filterEditText != null)
            UiUtils.hideSoftKeyboard(fragment.filterEditText);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
