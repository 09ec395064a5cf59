/*
 * Builds a tabbed activity in which each tab shows a Fragment. A tab's fragment is created on its
 * first selection and afterwards hidden and shown rather than replaced. onCreate sets the
 * subclass's content view, sets up the TabHost and lets onInitTabs add tabs through
 * addFragmentTab. It then selects the starting tab. onTabChanged performs the fragment switch and
 * can store the tag in shared preferences so that it is reopened later.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;

import java.util.HashMap;

import unnamed.TabContentFactory;
import unnamed.TabInfo;
import unnamed.UiUtils;

public abstract class BaseAppServiceTabFragmentActivity extends BaseAppServiceActivity
        implements TabHost.OnTabChangeListener {
    public TabHost tabHost;
    /**
     * When true, each selected tag is stored under the simple class name plus "_key_cur_tab" and
     * reselected in onCreate; it must be set by the time onInitTabs returns.
     */
    public boolean restoreTabState;
    /**
     * Maps tab tags to TabInfo; a tag missing from the map makes onTabChanged hide the current
     * fragment and show nothing.
     */
    public final HashMap tabs = new HashMap();
    public TabInfo currentTab = null;

    public abstract void onInitTabs(Bundle state);

    public abstract View createTabContentView(LayoutInflater inflater, ViewGroup root);

    public TabHost.TabSpec createTabSpec(String tag, CharSequence title) {
        return createIndicatorTabSpec(R$layout.tab_indicator, R$id.tab_indicator_label, title, tag);
    }

    /**
     * Inflates the indicator with the tab widget as the parent for layout params but does not
     * attach it; tabHost must already be set up.
     */
    public final TabHost.TabSpec createIndicatorTabSpec(int indicatorLayoutId, int titleViewId, CharSequence title, String tag) {
        View indicator = getLayoutInflater().inflate(indicatorLayoutId, tabHost.getTabWidget(), false);
        ((TextView)indicator.findViewById(titleViewId)).setText(title);
        return tabHost.newTabSpec(tag).setIndicator(indicator);
    }

    public Fragment instantiateTabFragment(Bundle arguments, String fragmentClass) {
        return Fragment.instantiate(this, fragmentClass, arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subclass layout must contain android.R.id.tabhost and R$id.realtabcontent.
        setContentView(createTabContentView(getLayoutInflater(), (ViewGroup)getWindow().getDecorView()));
        tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();
        onInitTabs(getIntent().getExtras());

        if (!tabs.isEmpty()) {
            String lastTabTag = null;
            // The saved tag counts only if setCurrentTabByTag actually selected it. An unknown tag
            // leaves the selection unchanged, so the fallback opens whichever tab is current,
            // normally the first one added.
            if (restoreTabState) {
                lastTabTag = preferences.getString(getClass().getSimpleName() + "_key_cur_tab", null);
                if (lastTabTag != null) {
                    tabHost.setCurrentTabByTag(lastTabTag);
                    if (lastTabTag.equals(tabHost.getCurrentTabTag()))
                        onTabChanged(lastTabTag);
                    else
                        lastTabTag = null;
                }
            }
            if (lastTabTag == null)
                onTabChanged(tabHost.getCurrentTabTag());
        }
        // Registered after the explicit onTabChanged calls, so the starting tab is handled once;
        // the listener handles later switches.
        tabHost.setOnTabChangedListener(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("tab", tabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        if (state != null)
            tabHost.setCurrentTabByTag(state.getString("tab"));
    }

    @Override
    public void onTabChanged(String tabTag) {
        View currentTabView = tabHost.getCurrentTabView();
        if (currentTabView != null)
            UiUtils.hideSoftKeyboard(currentTabView);
        final TabInfo newTab = (TabInfo) tabs.get(tabTag);
        // Reselecting the tab that is already shown only hides the keyboard and, if enabled,
        // stores the tag.
        if (currentTab != newTab) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (currentTab != null) {
                if (currentTab.fragment != null)
                    ft.hide(currentTab.fragment);
            }
            if (newTab != null) {
                final String tag = newTab.tag;
                // The fragment is added under the tab tag, which lets addTabInternal find it again
                // with findFragmentByTag after recreation.
                if (newTab.fragment == null) {
                    // If not, instantiate and add it to the activity
                    String className = newTab.fragmentClass.getName();
                    Fragment fragment = instantiateTabFragment(newTab.args, className);
                    newTab.fragment = fragment;
                    ft.add(R$id.realtabcontent, fragment, tag);
                } else {
                    // If it exists, simply show it
                    ft.show(newTab.fragment);
                }
            }
            currentTab = newTab;
            // commitAllowingStateLoss lets a switch made after state saving go through, though
            // that change can be lost on restore. executePendingTransactions applies it at once,
            // and any exception is only printed.
            ft.commitAllowingStateLoss();
            try {
                getFragmentManager().executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (restoreTabState)
            preferences.edit().putString(getClass().getSimpleName() + "_key_cur_tab", tabTag).commit();
    }

    public void addFragmentTab(int labelId, String tag, Class fragmentClass, Bundle fragmentArgs) {
        addTabInternal(getString(labelId), tag, fragmentClass, fragmentArgs);
    }

    public final void addTabInternal(String label, String tag, Class fragmentClass, Bundle fragmentArgs) {
        TabHost.TabSpec tabSpec = createTabSpec(tag, label);
        TabInfo info = new TabInfo();
        info.tag = tag;
        info.fragmentClass = fragmentClass;
        info.args = fragmentArgs;
        tabSpec.setContent(new TabContentFactory(this));
        String tabTag = tabSpec.getTag();

        // Check to see if we already have a fragment for this tab, probably
        // from a previously saved state. If so, hide it, because our
        // initial state is that a tab isn't shown.
        info.fragment = getFragmentManager().findFragmentByTag(tabTag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.hide(info.fragment);
            ft.commit();
            getFragmentManager().executePendingTransactions();
        }

        // A repeated tag replaces the earlier TabInfo in the map, while TabHost still receives a
        // second tab.
        tabs.put(tabTag, info);
        tabHost.addTab(tabSpec);
    }

    /**
     * Returns a new Bundle in every case, empty for null, so callers can add entries without
     * changing the top-level mapping of args.
     */
    public static Bundle copyBundle(Bundle args) {
        return args == null ? new Bundle() : new Bundle(args);
    }
}
