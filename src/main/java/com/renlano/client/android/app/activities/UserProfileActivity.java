/*
 * Base for a tabbed user profile screen: onInitTabs adds info, statistics, achievements and awards
 * tabs, styles the tab strip and picks a starting tab from the intent. Back, click and new-intent
 * handling switch tabs or open the profile editor. On large screens no statistics tab is added.
 * The edit button opens the editor only once the info fragment holds a loaded profile.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.fragments.UserProfileAchievementsListFragment;
import com.renlano.client.android.fragments.UserProfileAwardsListFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.valvoro.client.android.app.burkozel.R$drawable;

import unnamed.ActionIntents;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class UserProfileActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public final void onInitTabs(Bundle fragmentArgs) {
        addFragmentTab(R$string.user_profile_tab_info, "tab_info", UserProfileInfoFragment.class, fragmentArgs);
        if (UiUtils.isLargeScreen(this)) {
            FragmentManager fm = getFragmentManager();
            // Remove a statistics fragment left over from a previous state
            Fragment fragment = fm.findFragmentByTag("tab_statistics");
            if (fragment != null) {
                fm.beginTransaction().remove(fragment).commit();
            }
        } else {
            addFragmentTab(R$string.user_profile_tab_statistics, "tab_statistics",
                    BKUserProfileActivity.BKStatisticsFragment.class, fragmentArgs);
        }
        addFragmentTab(R$string.user_profile_tab_achievements, "tab_achievements", UserProfileAchievementsListFragment.class, fragmentArgs);
        addFragmentTab(R$string.user_profile_tab_awards, "tab_awards", UserProfileAwardsListFragment.class, fragmentArgs);

        // Show the edit profile button only when the shown profile is the current player's one
        View editProfileBtn = findClickableView(R$id.btn_edit_profile);
        // A missing userId extra reads as 0; the button is visible only when it matches the value
        // from getSessionTime.
        long userId = getIntent().getLongExtra("userId", 0);
        long mainUserId = getSessionTime();
        ViewUtils.setVisible(editProfileBtn, userId == mainUserId);

        TabWidget tabWidget = tabHost.getTabWidget();
        int tabCount = tabWidget.getChildCount();
        // With one tab or none the strip is collapsed to zero height instead of showing a lone
        // tab.
        if (tabCount <= 1) {
            tabWidget.getLayoutParams().height = 0;
        } else {
            for (int i = 0; i < tabCount; i++) {
                View tab = tabWidget.getChildAt(i);
                int bgResId;
                // Backgrounds follow position: first gets tab_left, last gets tab_right, any
                // between get tab_middle; with 3 tabs that is left, middle, right, and with 2 it
                // is left, right.
                if (i == 0) {
                    bgResId = R$drawable.tab_left;
                } else if (i + 1 < tabCount) {
                    bgResId = R$drawable.tab_middle;
                } else {
                    bgResId = R$drawable.tab_right;
                }
                tab.setBackgroundResource(bgResId);
            }
        }

        // set selected tab if it specified in the intent
        Intent activityIntent = getIntent();
        if (activityIntent.hasExtra("tabTag")) {
            final String tabToSelectTag = activityIntent.getStringExtra("tabTag");
            tabHost.setCurrentTabByTag(tabToSelectTag);
        }
    }

    @Override
    public final View createTabContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R$layout.user_profile, container, false);
    }

    @Override
    public final void onBackPressed() {
        // Back from the achievements tab returns to the info tab instead of leaving; from any
        // other tab, including awards, the default back handling runs.
        String currentActiveTabTag = tabHost.getCurrentTabTag();
        if ("tab_achievements".equals(currentActiveTabTag)) {
            tabHost.setCurrentTabByTag("tab_info");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R$id.btn_edit_profile) {
            // The info fragment is looked up by its tab tag; the edit request is started from that
            // fragment, so its result goes to the fragment with request code 0.
            UserProfileInfoFragment fragment = (UserProfileInfoFragment) getFragmentManager().findFragmentByTag("tab_info");
            if (fragment.userProfile != null) {
                // Start Activity to edit profile
                Intent intent = ActionIntents.createIntent("ACTION_EDIT_USER_PROFILE");
                intent.putExtra("userProfile", fragment.userProfile);
                fragment.startActivityForResult(intent, 0);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Handles a tab tag in a new intent delivered to the running activity, the same way
        // onInitTabs handles the starting intent.
        super.onNewIntent(intent);

        // set selected tab if it specified in the intent
        if (intent.hasExtra("tabTag")) {
            final String tabToSelectTag = intent.getStringExtra("tabTag");
            tabHost.setCurrentTabByTag(tabToSelectTag);
        }
    }

    /**
     * Jumps to the achievements tab; pressing back there returns to info through onBackPressed.
     */
    public void onShowAllAchievementsPressed(View v) {
        tabHost.setCurrentTabByTag("tab_achievements");
    }
}
