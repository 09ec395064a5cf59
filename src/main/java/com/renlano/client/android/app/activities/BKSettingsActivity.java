/*
 * Customises the settings screen. It drops the tournaments-info and terms-of-use tabs and swaps in
 * BKAboutFragment and BKSettingsFragment for the about and settings tabs, then gives tab
 * indicators positional backgrounds. BKSettingsFragment blocks the dealer toggle for non-premium
 * accounts and handles buttons for joining VK groups and logging out of VK. BKAboutFragment places
 * the terms-of-use text, as a HelpFragment, inside the about page instead of its own tab.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.ToggleButton;

import com.valvoro.client.android.app.burkozel.R$drawable;
import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$string;

import unnamed.InviteDialogBuilder;
import unnamed.InviteRequest;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class BKSettingsActivity extends SettingsActivity  {

    public static class BKSettingsFragment extends SettingsFragment {

        /**
         * Set only for non-premium accounts, so the dealer check in onClick can only match for
         * those users.
         */
        public ToggleButton dealerButton;

        @Override
        public final void onBindView(View view, int paramId, boolean paramValue) {
            // The dealer option is available to premium accounts only.
            if (!getApp().isPremium() && paramId == R$id.btnDealer) {
                // The dealer toggle gets this fragment as its click listener but skips the base
                // binding, so its value is not shown or saved through the normal path.
                dealerButton = (ToggleButton) ViewUtils.findViewAndSetListener(view, paramId, this);
                return;
            }
            super.onBindView(view, paramId, paramValue);
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The VK group buttons and the logout button all route to onClick. The last two are
            // looked up separately, and a button missing from the layout is skipped.
            ViewUtils.findViewAndSetListener(view, R$id.btn_vk_join_vkgames_group, this);
            View button = view.findViewById(R$id.btn_vk_join_game_group);
            if (button != null) {
                button.setOnClickListener(this);
            }
            button = view.findViewById(R$id.btn_vk_logout);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }

        @Override
        public final void onClick(View view) {
            int id = view.getId();
            if (view == dealerButton) {
                UiUtils.makeToast(view.getContext(),
                        R$string.settings_dealer_premium_required, 1).show();
                // Reverts the toggle after the toast, so a non-premium user can never leave it
                // checked.
                dealerButton.setChecked(false);
            } else if (id == R$id.btn_vk_join_vkgames_group) {
                // Each join request runs inside a cancelable InviteDialogBuilder. The result and
                // join callbacks differ only in which group they handle.
                InviteDialogBuilder dialogBuilder = new InviteDialogBuilder(
                        getFragmentManager(),
                        new InviteRequest(getActivity(), new VkGamesGroupResultCallback(), 2),
                        null);
                dialogBuilder.cancelable = Boolean.TRUE;
                dialogBuilder.listener = new VkGroupJoinCallback(this);
                dialogBuilder.show();
            } else if (id == R$id.btn_vk_join_game_group) {
                InviteDialogBuilder dialogBuilder = new InviteDialogBuilder(
                        getFragmentManager(),
                        new InviteRequest(getActivity(), new VkGameGroupResultCallback(), 2),
                        null);
                dialogBuilder.cancelable = Boolean.TRUE;
                dialogBuilder.listener = new VkGameGroupJoinCallback(this);
                dialogBuilder.show();
            } else if (id == R$id.btn_vk_logout) {
                // Logs out through the hosting activity, which must be a BaseAppServiceActivity
                // for this cast to hold.
                UiUtils.vkLogout((BaseAppServiceActivity) getActivity());
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public final TabHost.TabSpec createTabSpec(String tagId, CharSequence label) {
        return createIndicatorTabSpec(R$layout.tab_indicator, R$id.tab_indicator_label,
               label, tagId);
    }

    @Override
    public final void onInitTabs(Bundle arguments) {
        // The base adds the tabs first, through the addFragmentTab override below, so the
        // background loop sees the final set of tabs.
        super.onInitTabs(arguments);
        
        ViewGroup tw = tabHost.getTabWidget();
        int childCount = tw.getChildCount();
        // Same positional scheme as the help screen: first tab left, last tab right, everything in
        // between middle.
        for (int i = 0; i < childCount; i++) {
            int drawable;
            if (i == 0) {
                drawable = R$drawable.tab_left;
            } else {
                if (i + 1 < childCount) {
                    drawable = R$drawable.tab_middle;
                } else {
                    drawable = R$drawable.tab_right;
                }
            }
            tw.getChildAt(i).setBackgroundResource(drawable);
        }
    }

    @Override
    public final void addFragmentTab(int titleId, String tagId, Class fragmentClass, Bundle args) {
        // These two tabs are never added. Terms of use is shown inside BKAboutFragment instead.
        if ("tab_about_tournaments".equals(tagId) ||
                "tab_terms_of_use".equals(tagId)) {
            return;
        }
        if ("tab_about".equals(tagId)) {
            fragmentClass = BKAboutFragment.class;
        } else if ("tab_settings".equals(tagId)) {
            fragmentClass = BKSettingsFragment.class;
        }
        super.addFragmentTab(titleId, tagId, fragmentClass, args);
    }

    public static class BKAboutFragment extends AboutFragment {
        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Reuses the HelpFragment arguments scheme to show the terms-of-use text in the
            // termsOfUseFragment container.
            Bundle args = BaseAppServiceTabFragmentActivity.copyBundle(savedInstanceState);
            args.putInt("layoutId", R$layout.help_fragment_simple_text);
            args.putInt("textResourceId", R$string.help_terms_of_use);
            Fragment fragment = new BKHelpActivity.HelpFragment();
            fragment.setArguments(args);

            // Adding only when no fragment carries the tag keeps the text from being added twice
            // when the view is created again while the fragment manager still holds the earlier
            // one.
            if (getFragmentManager().findFragmentByTag("tab_terms_of_use") == null) {
                getFragmentManager().beginTransaction()
                        .add(R$id.termsOfUseFragment, fragment, "tab_terms_of_use")
                        .commit();
            }
        }
    }
}
