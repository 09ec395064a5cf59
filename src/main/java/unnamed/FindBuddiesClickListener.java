package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Click listener by kind. 1: the buddies screen's find button searches all users by the nick
 * typed in the filter (the search loader, restarted for each search).
 */
public final class FindBuddiesClickListener implements View.OnClickListener {
    public final BuddiesFragment fragment;
    public final int kind;

    public FindBuddiesClickListener(BuddiesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                fragment.searchNick = fragment.filterEditText.getText().toString().trim();
                UiUtils.hideSoftKeyboard(fragment.filterEditText);
                fragment.getLoaderManager().restartLoader(0, null, fragment);
                break;
            default:
                throw new IllegalStateException("no listener of kind " + kind);
        }
    }
}
