/*
 * Shows a two-tab help screen, with rules text and an icons legend. Both tabs are instances of the
 * nested HelpFragment, configured through bundle arguments: layoutId and, optionally,
 * textResourceId. onInitTabs adds the tabs, gives each tab indicator a left, middle or right
 * background by its position, and switches to the icons tab when the launching intent's action
 * asks for it. HelpFragment reads its arguments in onCreate and, in onCreateView, styles the text
 * between ## markers.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.valvoro.client.android.app.burkozel.R$drawable;
import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$string;
import com.valvoro.client.android.app.burkozel.R$style;

import unnamed.TextHelper;
import unnamed.ViewUtils;

public class BKHelpActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public final View createTabContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R$layout.help, parent, false);
    }

    @Override
    public final TabHost.TabSpec createTabSpec(String tagId, CharSequence label) {
        // Tab indicators inflate tab_indicator, and the label goes into tab_indicator_label.
        return createIndicatorTabSpec(R$layout.tab_indicator, R$id.tab_indicator_label,
               label, tagId);
    }

    @Override
    public final void onInitTabs(Bundle arguments) {
        // A null argument bundle is replaced by an empty one, so both tabs are built from a
        // non-null bundle.
        if (arguments == null) {
            arguments = new Bundle();
        }

        Bundle args = copyBundle(arguments);
        args.putInt("layoutId", R$layout.help_fragment_simple_text);
        args.putInt("textResourceId", R$string.help_rules);
        addFragmentTab(R$string.help_tab_rules, "tab_rules",
                HelpFragment.class, args);

        args = copyBundle(arguments);
        args.putInt("layoutId", R$layout.help_fragment_icons_legend);
        // The icons tab passes no textResourceId, so its fragment shows the legend layout
        // unchanged.
        addFragmentTab(R$string.help_tab_icons, "tab_icons",
                HelpFragment.class, args);

        ViewGroup tw = tabHost.getTabWidget();
        int childCount = tw.getChildCount();
        // Background by position: with two tabs the result is left, right; with three it is left,
        // middle, right. A single tab gets only the left background, because i == 0 is tested
        // first.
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

        // Matches only on the end of the action string, so any action ending in
        // ACTION_SHOW_HELP_ICONS opens the icons tab. Otherwise the default tab remains.
        if (getIntent().getAction().endsWith("ACTION_SHOW_HELP_ICONS")) {
            tabHost.setCurrentTabByTag("tab_icons");
        }
    }

    /**
     * Needs arguments with layoutId. textResourceId is optional.
     */
    public static class HelpFragment extends Fragment {

        public int layoutId;
        public String text;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            Bundle args = getArguments();
            layoutId = args.getInt("layoutId");
            // Missing text ids default to -1, and only positive ids load a string, so text stays
            // null when no id is given.
            int textResourceId = args.getInt("textResourceId", -1);
            if (textResourceId > 0) {
                text = getString(textResourceId);
            }
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(layoutId, container, false);
            if (text != null) {
                TextAppearanceSpan span = new TextAppearanceSpan(getActivity(), R$style.Help_TextAppearance_style1);
                // Applies the style span to text between ## marker pairs before the text is placed
                // in R.id.text.
                CharSequence messageTitle = TextHelper.applySpanPairs(text, "##", true, span);
                ViewUtils.setText(view, R$id.text, messageTitle);
            }
            return view;
        }
    }
}
