/*
 * Shows the cash tables list: once the app service is bound, a loader fetches the filter
 * parameters, restores the user's saved filter values, forces the money filter from a preference,
 * and builds a horizontal wheel for each shown discrete filter, following child filters of the
 * currently selected value. Any filter change saves the values, rebuilds the wheels when the
 * filter has children, and hands the parameter list to the nested fragment, which subscribes to
 * the matching tables behind a non-cancelable progress dialog. The fragment also keeps three
 * client-side show flags from shared preferences and refilters its adapter whenever they change.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelHorizontalView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$integer;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.helpers.AsyncTaskLoaderHelper;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppServiceInterface;
import unnamed.DispatchRunnable3;
import unnamed.BaseTablesListAdapter;
import unnamed.FilterItem;
import unnamed.FilterKind;
import unnamed.FilterListener;
import unnamed.FilterWheelListener;
import unnamed.FilterableAdapter;
import unnamed.FragmentTask;
import unnamed.IGameService;
import unnamed.InviteDialogBuilder;
import unnamed.ParameterModel;
import unnamed.ParameterRecord;
import unnamed.PrefUtils;
import unnamed.SubscribeRequest;
import unnamed.TableController;
import unnamed.TableListener;
import unnamed.TablesListCallbacks;
import unnamed.TablesLoader;
import unnamed.TablesReadyListener;
import unnamed.TablesRequest;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class CashTablesListActivity extends BaseAppServiceActivity
        implements FilterListener, LoaderManager.LoaderCallbacks<List<IGeneralizedParameters>> {

    /**
     * Both flags are set and consumed within the same onFilterChanged call.
     */
    public boolean pendingFilterRebuild = false; // pending subtree rebuild
    public boolean pendingListUpdate = false; // pending cash tables list update

    /**
     * Null until the loader delivers; onServiceBound starts the loader only while it is still
     * null.
     */
    public List filterParameters;
    public CashTablesListFragment tablesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        // The action suffix chooses which money type to show by writing the preference that
        // onLoadFinished reads to set the gamemoney filter; other actions leave the preference as
        // it is.
        if (action.endsWith("ACTION_SHOW_JM_CASH_TABLES")) {
            PrefUtils.putBoolean(preferences,
                        "key_settings_is_show_chips_cash_tables", false);
        } else if (action.endsWith("ACTION_SHOW_CHIPS_CASH_TABLES")) {
            PrefUtils.putBoolean(preferences,
                        "key_settings_is_show_chips_cash_tables", true);
        }
        setContentView(R$layout.cash_tables_list);
        // The fragment comes from the inflated layout, so setContentView must run first.
        tablesFragment = (CashTablesListFragment) getFragmentManager().findFragmentById(R$id.tablesList);
    }

    @Override
    public final void onServiceBound(AppServiceInterface appService) {
        super.onServiceBound(appService);
        if (filterParameters == null) {
            AsyncTaskLoaderHelper.initOrRestoreLoader(this, 0, null, this);
        }
    }

    @Override
    public void onFilterChanged(ParameterModel parameter, Object oldParentValue, Object parentValue) {
        // if parameter has children unconditionally do full subtree rebuild
        if (parameter.hasChildren()) {
            // Which child filters have wheels depends on the selected value, so a parent change
            // needs the wheels rebuilt.
            pendingFilterRebuild = true;
        }

        // and always update tables list.
        pendingListUpdate = true;

        if (pendingFilterRebuild) {
            pendingFilterRebuild = false;
            createFilterWheels();
        }

        if (pendingListUpdate) {
            pendingListUpdate = false;
            // The parameter list is copied into a new list for the fragment; listDirty lets
            // subscribeTables run even while the fragment is paused.
            ArrayList tableItems = new ArrayList(ParameterModelHelper.toParameters(filterParameters));
            tablesFragment.tables = tableItems;
            tablesFragment.listDirty = true;
            tablesFragment.subscribeTables();
            if (filterParameters != null) {
                // Saved under the same key that onLoadFinished restores from, so the choices
                // survive restarts.
                ParameterModelHelper.saveValues(preferences, filterParameters, "key_user_customized_filters");
            }
        }
    }

    /**
     * Returns false here, so every discrete filter other than gametype and gamemoney gets a wheel;
     * a subclass can override it to hide more.
     */
    public boolean shouldSkipFilter(ParameterModel param) {
        return false;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle loaderArgs) {
        // The progress indicator shown here is hidden again in onLoadFinished.
        ViewUtils.setProgressVisible(getWindow().getDecorView(), true, false);
        AppServiceInterface service = appService;
        int mode = getApp().getGameId();
        TablesLoader loader = new TablesLoader(this);
        loader.mode = mode;
        try {
            // A RemoteException is swallowed and the loader is returned without a game service
            // assigned.
            loader.gameService = service.getGameService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, List data) {
        AsyncTaskLoaderHelper.retainFragment(this, loader, data);
        ViewUtils.setProgressVisible(getWindow().getDecorView(), false, true);
        filterParameters = data;
        if (filterParameters != null) {
            ParameterModel filterGamemoney = ParameterModelHelper.findParameter(filterParameters, "gamemoney");

            // Saved values are restored before gamemoney is set, so the chips preference wins over
            // any saved money value.
            ParameterModelHelper.restoreValues(preferences, filterParameters, "key_user_customized_filters");
            if (filterGamemoney != null) {
                filterGamemoney.setValue(preferences.getBoolean("key_settings_is_show_chips_cash_tables", true) ?
                        "chips" : "jm");
            }

            for (int i = 0; i < filterParameters.size(); i++) {
                ParameterModel filter = ((IGeneralizedParameters) filterParameters.get(i)).parameter;
                if (filter != null) {
                    // The activity listens to every parameter, so any filter change reaches
                    // onFilterChanged.
                    filter.addListener(this);
                }
            }
            createFilterWheels();

            handler.post(new DispatchRunnable3(this, 14));
        } else { // Failed to get filters!
            // Without filters the screen cannot work, so it reports the failure and closes.
            UiUtils.makeToast(this, getResources().getText(R$string.cash_tables_list_init_failed), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    public final void createFilterWheels() {
        ViewGroup wheels = (ViewGroup) findViewById(R$id.filters);
        if (wheels != null) {
            // Old wheels are cleared first so a rebuild does not stack duplicates.
            wheels.removeAllViews();
        }
        for (int i = 0; i < filterParameters.size(); i++) {
            addFilterWheel(((IGeneralizedParameters) filterParameters.get(i)).parameter, wheels);
        }
    }

    public final void addFilterWheel(ParameterModel param, ViewGroup parent) {
        ParameterRecord info = param.info;
        // A parameter that is not discrete gets no wheel and its children are not visited either.
        if ((info.hasKind ? info.kind : null) == FilterKind.DISCRETE) { // only discrete filters get wheels
            if (!shouldSkipFilter(param) && !"gametype".equals(param.getName()) && !"gamemoney".equals(param.getName())) {
                FilterWheelListener listener = new FilterWheelListener();
                listener.currentIndex = Integer.MIN_VALUE;
                listener.scrolling = false;
                listener.parameter = param;
                AbstractWheel wheel = (WheelHorizontalView) LayoutInflater.from(parent.getContext())
                        .inflate(R$layout.horizontal_wheel_filter, parent, false);
                parent.addView(wheel);
                ParameterModelHelper.bindView(param, wheel, null);
                int index = param.getValues().indexOf(param.value);
                // The current item is set before the listeners are attached, so the initial
                // selection does not fire them; indexOf gives -1 when the value is not among the
                // values.
                wheel.setCurrentItem(index);
                listener.currentIndex = index;
                wheel.addChangingListener(listener);
                wheel.addScrollingListener(listener);
            }

            // Children of the selected value are visited even when this parameter's own wheel is
            // hidden, and they are appended after it in depth-first order.
            if (param.hasChildren()) {
                List<ParameterModel> childParams = param.getChildren(param.value);
                for (ParameterModel item : childParams) {
                    addFilterWheel(item, parent);
                }
            }
        }
    }

    public static abstract class CashTablesListFragment extends AppServiceListFragment
            implements TablesListCallbacks,
                       SharedPreferences.OnSharedPreferenceChangeListener,
                       TablesReadyListener {

        public static final int DEFAULT_MODE;

        static {
            DEFAULT_MODE = 0;
        }

        /**
         * Set by the activity on each filter change; subscribeTables does nothing while it is
         * null.
         */
        public ArrayList tables = null;
        public FilterableAdapter adapter;
        public TablesFilter tablesFilter;
        public boolean showFull; // client side filter: show full tables
        public boolean showEmpty; // client side filter: show empty tables
        public boolean showPlaying; // client side filter: show playing tables
        /**
         * Delay, read from resources, for the refresh that refreshList schedules when not run
         * synchronously.
         */
        public long filterTimeoutMs;
        public IGameService pendingRequest;

        public boolean paused;
        public final RefreshHandler refreshHandler = new RefreshHandler(this);

        /**
         * Set by the activity to force one subscription even while paused; cleared when
         * subscribeTables proceeds.
         */
        public boolean listDirty = false;

        public TableController tableSubscription; // table subscription controller
        public TableListener tableListener; // table subscription state listener

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            filterTimeoutMs = getResources().getInteger(R$integer.filter_tables_timeout_ms);
            adapter = createAdapter();
            adapter.listener = this;

            BaseApplication app = getApp();
            // The defaults here must match the ones used by refreshPlayingState and by
            // onSharedPreferenceChanged's fallback to the current field.
            showFull = app.preferences.getBoolean("key_settings_cash_tables_show_full", true);
            showEmpty = app.preferences.getBoolean("key_settings_cash_tables_show_empty", false);
            showPlaying = app.preferences.getBoolean("key_settings_cash_tables_show_playing", true);

            // Registered here and unregistered in onDestroy, so the fragment stops receiving
            // changes once destroyed.
            app.preferences.registerOnSharedPreferenceChangeListener(this);

            tableListener = new TableListener(getUserId(), this);
        }

        public abstract FilterableAdapter createAdapter();

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R$layout.cash_tables_list_fragment, container, false);
        }

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            setAdapter(adapter);
            // A first call with no tables yet only creates the TablesFilter; the real subscription
            // follows once the activity sets tables.
            subscribeTables();
        }

        @Override
        public final void onResume() {
            super.onResume();
            if (!paused) {
                subscribeTables();
            }
        }

        @Override
        public final void onDestroy() {
            getApp().preferences.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public final void onItemClick(AdapterView parent, int position) {
            FilterItem filterItem = (FilterItem) parent.getItemAtPosition(position);
            try {
                // The previous controller is passed in and replaced by the returned one; a
                // RemoteException leaves tableSubscription unchanged.
                tableSubscription =
                        TableController.open(tableSubscription,
                            filterItem.tableInfo, getActivity(), appService.getGameService(), null, true);
            } catch (RemoteException e) {
            }
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if ("key_settings_cash_tables_show_full".equals(key)) {
                // The current field value is the fallback, and the refresh runs at once so the
                // change shows immediately.
                showFull = prefs.getBoolean(key, showFull);
                refreshList(true);
            } else if ("key_settings_cash_tables_show_empty".equals(key)) {
                showEmpty = prefs.getBoolean(key, showEmpty);
                refreshList(true);
            } else if ("key_settings_cash_tables_show_playing".equals(key)) {
                showPlaying = prefs.getBoolean(key, showPlaying);
                refreshList(true);
            }
        }

        @Override
        public final void onTablesReady(boolean success) {
            if (success) {
                // Only a successful result triggers a refresh, posted to the UI thread.
                postToUi(new RefreshTask(this));
            }
        }

        /**
         * Subscribes to the current table items, showing a progress dialog while
         * the request runs.
         */
        public final void subscribeTables() {
            // Needs an attached activity and a bound service; the list runs when not paused, or
            // when the activity has marked it dirty.
            if ((listDirty || !paused) && getActivity() != null && appService != null) {
                listDirty = false;

                // The filter is created once; later calls reset the pending request instead of
                // replacing the filter.
                if (tablesFilter == null) {
                    this.tablesFilter = new TablesFilter(this, adapter, getUserId(), this);
                } else {
                    resetTablesRequest();
                }
                if (tables != null) {
                    int mode = getApp().getGameId();
                    SubscribeRequest request = new SubscribeRequest(getActivity());
                    request.appService = appService;
                    request.tablesFilter = tablesFilter;
                    request.tables = tables;
                    request.mode = mode;
                    InviteDialogBuilder task = new InviteDialogBuilder(getFragmentManager(), request,
                            getString(R$string.cash_tables_list_subscribe_progress));
                    // The dialog cannot be cancelled; TablesResultListener receives the outcome.
                    task.cancelable = Boolean.FALSE;
                    task.listener = new TablesResultListener(this);
                    task.show();
                }
            }
        }

        public final void resetTablesRequest() {
            // Runs only when both a pending request and a filter exist.
            if (pendingRequest != null && tablesFilter != null) {
                executeTask(new TablesRequest(this, pendingRequest, 1));
            }
        }

        @Override
        public final void onServiceDisconnected() {
            resetTablesRequest();
            if (pendingRequest != null) {
                executeTask(new TablesRequest(this, pendingRequest, 0));
            }
            // Clearing the service makes subscribeTables do nothing until onServiceConnected
            // supplies a new one.
            appService = null;
            pendingRequest = null;
        }

        @Override
        public final void onServiceConnected(AppServiceInterface service) {
            // The task is given the new service before the field is set.
            executeTask(new FragmentTask(24, this, service));
            this.appService = service;
        }

        /**
         * Runs the table filter now, or schedules a delayed refresh
         */
        public final void refreshList(boolean sync) {
            if (sync) {
                // Sync mode drops any delayed refresh, sends the refresh message at once and
                // applies the filter now.
                refreshHandler.removeMessages(0);
                refreshHandler.sendEmptyMessage(0);
                applyFilter();
            } else {
                // Async mode keeps at most one delayed refresh pending, so bursts of calls share
                // one timer, and redraws the current data meanwhile.
                if (!refreshHandler.hasMessages(0)) {
                    refreshHandler.sendEmptyMessageDelayed(0, this.filterTimeoutMs);
                }
                adapter.notifyDataSetChanged();
            }
        }

        public final void applyFilter() {
            StringBuilder filter = new StringBuilder();
            // The constraint lists each enabled flag followed by a semicolon; for example full and
            // playing shown with empty hidden gives "showFull;showPlaying;", and all hidden gives
            // an empty string.
            filter.append(showFull ? "showFull;" : "")
                  .append(showEmpty ? "showEmpty;" : "")
                  .append(showPlaying ? "showPlaying;" : "");
            adapter.getFilter().filter(filter.toString(), new FilterCallback());
        }

        @Override
        public final void refreshPlayingState() {
            boolean hasPlaying = false;
            // The adapter is scanned only while playing tables are hidden; finding one playing
            // item makes the refresh synchronous so it drops out at once, otherwise the delayed
            // refresh is used.
            if (!getApp().preferences.getBoolean("key_settings_cash_tables_show_playing", true)) {
                BaseTablesListAdapter tablesAdapter = (FilterableAdapter) listAdapter;
                for (int i = 0; i < tablesAdapter.items.size(); i++) {
                    if (((FilterItem) tablesAdapter.items.get(i)).holder.playing) {
                        hasPlaying = true;
                        break;
                    }
                }
            }
            refreshList(hasPlaying);
        }
    }
}
