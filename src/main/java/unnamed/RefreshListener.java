package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Hears a pull-to-refresh view asking for fresh content.
 */
public interface RefreshListener {
    void onRefresh(PullToRefreshBase<?> refreshView);
}
