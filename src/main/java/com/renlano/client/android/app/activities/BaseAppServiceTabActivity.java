/*
 * Hosts a TabHost whose tab content is backed by a LocalActivityManager created in onCreate.
 * Resume, pause, stop, destroy and state saving are each passed to that manager after the base
 * activity's own handling. The TabHost is looked up lazily by ensureTabHost and the lookup is
 * reset whenever the content changes. The selected tab tag is saved under "tab" and reselected on
 * restore.
 */
package com.renlano.client.android.app.activities;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;

public class BaseAppServiceTabActivity extends BaseAppServiceActivity {

    public LocalActivityManager localActivityManager;
    public TabHost tabHost;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        localActivityManager = new LocalActivityManager(this, false);
        // The manager restores its own state from the "localActivityManager" bundle that
        // onSaveInstanceState writes; it gets null on a fresh start.
        localActivityManager.dispatchCreate(state != null ? state.getBundle("localActivityManager") : null);
    }

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        // Dropping the cached TabHost forces a new lookup in the new content, which must contain
        // android.R.id.tabhost because setup is called on the result.
        tabHost = null;
        ensureTabHost();
    }

    @Override
    public final void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // tabHost is read directly here, so the content view must have been set before state is
        // saved.
        outState.putString("tab", tabHost.getCurrentTabTag());
        outState.putBundle("localActivityManager", localActivityManager.saveInstanceState());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        if (state != null)
            tabHost.setCurrentTabByTag(state.getString("tab"));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isFinishing tells the embedded activities whether they are finishing along with this
        // one.
        localActivityManager.dispatchPause(isFinishing());
    }

    @Override
    public final void onStop() {
        super.onStop();
        localActivityManager.dispatchStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        localActivityManager.dispatchDestroy(isFinishing());
    }

    public final void ensureTabHost() {
        if (tabHost == null) {
            tabHost = (TabHost) findViewById(android.R.id.tabhost);
            // The TabHost is set up with the manager once per lookup, before any tab is added.
            tabHost.setup(localActivityManager);
        }
    }

    /**
     * The label goes on an inflated tab_indicator view, and contentViewId names the view inside
     * the TabHost that is shown for this tag.
     */
    public final void addTab(int contentViewId, String label, String tag) {
        ensureTabHost();
        TabHost host = tabHost;
        LayoutInflater inflater = getLayoutInflater();
        ensureTabHost();
        View indicator = inflater.inflate(R$layout.tab_indicator, tabHost.getTabWidget(), false);
        ((TextView) indicator.findViewById(R$id.tab_indicator_label)).setText(label);
        ensureTabHost();
        host.addTab(tabHost.newTabSpec(tag)
            .setIndicator(indicator)
            .setContent(contentViewId));
    }
}
