package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.activities.BKActiveTablesActivity;

/**
 * Kind 0: the table screen's pages; the back button shows whether the game page is on, and the
 * pages hear whether they are seen.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final BKActiveTablesActivity activity;
    public final int kind;

    public PageChangeListener(BKActiveTablesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        activity.backButton.getBackground().setLevel(position == 1 ? 1 : 0);
        if (activity.chatFragment != null) {
            activity.chatFragment.setUserVisibleHint(position == 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
