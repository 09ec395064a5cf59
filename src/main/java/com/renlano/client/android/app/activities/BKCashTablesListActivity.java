/*
 * Cash-table list for this game. It adds create, help and filter buttons, plus three checkboxes
 * for tables up to 6, 8 or 12 points. The checkboxes are stored in preferences and copied into the
 * list adapter's show flags. The "stake" filter is drawn as a row of radio tabs, and the last
 * chosen stake is saved and restored when the filter parameters load. The filters screen is opened
 * with request code 1. Its returned values are applied as a batch, with applyingFilters
 * suppressing per-value notifications so a single change notification follows.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.renlano.client.android.app.BKApplication;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionIntents;
import unnamed.FilterableAdapter;
import unnamed.ParameterModel;
import unnamed.PrefUtils;
import unnamed.StakeOption;
import unnamed.StakeSelectionListener;
import unnamed.UiUtils;

/**
 * Listens to its own three point-filter checkboxes.
 */
public class BKCashTablesListActivity extends CashTablesListActivity implements CompoundButton.OnCheckedChangeListener {

    public CheckBox filterUpTo6;
    public CheckBox filterUpTo8;
    public CheckBox filterUpTo12;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These ids are the cases handled in onClick.
        findClickableView(R$id.btn_create_table);
        findClickableView(R$id.btn_help);
        findClickableView(R$id.btn_filters);
        filterUpTo6 = (CheckBox) findViewById(R$id.cb_table_list_filter_up_to_6);
        // Each box starts from its stored preference, default checked. The listener is attached
        // after setChecked, so the initial state does not trigger onCheckedChanged.
        filterUpTo6.setChecked(getApp().preferences.getBoolean("key_settings_cash_tables_show_up_to_6_points", true));
        filterUpTo6.setOnCheckedChangeListener(this);
        filterUpTo8 = (CheckBox) findViewById(R$id.cb_table_list_filter_up_to_8);
        filterUpTo8.setChecked(getApp().preferences.getBoolean("key_settings_cash_tables_show_up_to_8_points", true));
        filterUpTo8.setOnCheckedChangeListener(this);
        filterUpTo12 = (CheckBox) findViewById(R$id.cb_table_list_filter_up_to_12);
        filterUpTo12.setChecked(getApp().preferences.getBoolean("key_settings_cash_tables_show_up_to_12_points", true));
        filterUpTo12.setOnCheckedChangeListener(this);
    }

    @Override
    public final BaseApplication getApp() {
        return ((BKApplication) app);
    }

    @Override
    public final boolean shouldSkipFilter(ParameterModel filter) {
        if ("stake".equals(filter.getName())) {
            final RadioGroup rg = (RadioGroup) findViewById(R$id.rg_tabs);
            int[] stakeButtonLayouts = new int[] {R$layout.btn_tab_radio_left, R$layout.btn_tab_radio_middle, R$layout.btn_tab_radio_right};
            final StakeSelectionListener l = new StakeSelectionListener();
            l.filter = filter;
            rg.setVisibility(View.VISIBLE);
            // The old buttons are removed and the listener detached before clearCheck and check
            // run. This keeps the rebuild from reporting selections, and the listener is
            // reattached at the end.
            rg.removeAllViews();
            rg.setOnCheckedChangeListener(null);
            rg.clearCheck();
            List values = filter.getValues();
            List labels = filter.getLabels();
            int valueCount = filter.getValues().size();
            List<StakeOption> items = new ArrayList<StakeOption>(valueCount);
            for (int i = 0; i < valueCount; i++) {
                items.add(new StakeOption(values.get(i), (String) labels.get(i)));
            }
            for (int i = 0; i < items.size(); i++) {
                // Picks the left, middle or right tab layout. Three options give 0, 1, 2; two give
                // 0, 2; a single option uses the left layout.
                int layoutIndex = (i == 0)
                        ? 0
                        : (i + 1 < items.size()) ? 1 : 2;
                RadioButton btn = (RadioButton) LayoutInflater.from(rg.getContext()).inflate(stakeButtonLayouts[layoutIndex], rg, false);
                rg.addView(btn);
                Object newValue = items.get(i).value;
                btn.setText(items.get(i).label);
                btn.setTag(com.renlano.client.android.app.base.R$id.tag_value, newValue);
                // Ids are the option indices, so rg.check can select a button by id. The value
                // itself travels in the tag_value tag.
                btn.setId(i);
                if (UiUtils.areEqual(newValue, filter.value)) {
                    rg.check(btn.getId());
                }
            }
            rg.setOnCheckedChangeListener(l);
        }
        return true;
    }

    /** Set while the filters screen's values are applied, so that the list subscribes once. */
    public boolean applyingFilters;

    @Override
    public final void onFilterChanged(ParameterModel param, Object oldValue, Object newValue) {
        // While a batch from the filters screen is being applied, the parent is not notified, but
        // a stake change is still saved below.
        if (!applyingFilters)
            super.onFilterChanged(param, oldValue, newValue);
        if ("stake".equals(param.getName())) {
            // The stake value must be an Integer. It is written synchronously with commit so
            // onLoadFinished finds it next time.
            int stakeType = (Integer) newValue;
            preferences.edit().putInt("KEY_LAST_USED_STAKE_TYPE", stakeType).commit();
            if (tablesFragment != null) {
                BKCashTablesListFragment bkListFragment = (BKCashTablesListFragment) tablesFragment;
            }
        }
    }

    @Override
    public final void onLoadFinished(Loader loader, List data) {
        if (data != null) {
            ParameterModel param = ParameterModelHelper.findParameter(data, "stake");
            if (param != null) {
                // Restores the saved stake onto the freshly loaded parameter, where -1 means none
                // saved. This runs before super so the parent sees the restored value.
                int stakeType = preferences.getInt("KEY_LAST_USED_STAKE_TYPE", -1);
                if (stakeType != -1) {
                    param.setValue(stakeType);
                }
                if (tablesFragment != null) {
                    BKCashTablesListFragment bkListFragment = (BKCashTablesListFragment) tablesFragment;
                    // the stake value is unboxed but not used any further
                    ((Integer) param.value).intValue();
                }
            }
        }
        super.onLoadFinished(loader, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R$id.btn_create_table:
            startActivity(ActionIntents.createIntent("ACTION_CREATE_TABLE"));
            break;
        case R$id.btn_help:
            // Help and filters do nothing until the filter parameters have loaded.
            if (filterParameters != null) {
                startActivity(ActionIntents.createIntent("ACTION_SHOW_HELP_ICONS"));
            }
            break;
        case R$id.btn_filters:
            if (filterParameters != null) {
                Intent intent = new Intent(this, BKCashTablesListFiltersActivity.class);
                // A copy of the filter list is sent. Request code 1 is the one onActivityResult
                // checks.
                intent.putParcelableArrayListExtra("generalizedParametersList", new ArrayList(filterParameters));
                startActivityForResult(intent, 1);
            }
            break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited values are set on the list's own filters. The list then resubscribes and
        // saves the values once, as for one change (one with children rebuilds the wheels), since
        // a subscription per value would find the channel busy and tell the user it failed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List edited = data.getParcelableArrayListExtra("generalizedParametersList");
            ParameterModel changed = null;
            applyingFilters = true;
            for (int i = 0; i < edited.size(); i++) {
                ParameterModel param = ((IGeneralizedParameters) edited.get(i)).parameter;
                // Returned values are matched to this screen's own filter objects by parameter
                // name, and only differing values are set.
                ParameterModel own = ParameterModelHelper.findParameter(filterParameters, param.getName());
                if (!UiUtils.areEqual(own.getValue(), param.value)) {
                    own.setValue(param.value);
                    // Remembers the first changed parameter, but a later changed one with children
                    // takes over. For example, if A (no children) and B (with children) change, B
                    // is reported.
                    if (changed == null || own.hasChildren())
                        changed = own;
                }
            }
            applyingFilters = false;
            // A single notification with a null old value replaces the per-value ones suppressed
            // above.
            if (changed != null)
                super.onFilterChanged(changed, null, changed.getValue());
        }
    }

    /**
     * Its onCreate sets the empty, playing and full show settings to false before the parent's
     * onCreate runs.
     */
    public static class BKCashTablesListFragment extends CashTablesListFragment {

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            PrefUtils.putBoolean(getApp().preferences, "key_settings_cash_tables_show_empty", false);
            PrefUtils.putBoolean(getApp().preferences, "key_settings_cash_tables_show_playing", false);
            PrefUtils.putBoolean(getApp().preferences, "key_settings_cash_tables_show_full", false);
            super.onCreate(savedInstanceState);
        }

        @Override
        public final BaseApplication getApp() {
            return ((BKApplication) super.getApp());
        }

        @Override
        public final FilterableAdapter createAdapter() {
            // The score flags are read from the same preference keys as the activity's checkboxes,
            // so both start in step.
            FilterableAdapter adapter = new FilterableAdapter(getActivity(), com.renlano.client.android.app.base.R$layout.cash_tables_list_row);
            adapter.showScore6 = true;
            adapter.showScore8 = true;
            adapter.showScore12 = true;
            adapter.sortMode = FilterableAdapter.DEFAULT_SORT;

            adapter.showScore6 = getApp().preferences.getBoolean("key_settings_cash_tables_show_up_to_6_points", true);
            adapter.showScore8 = getApp().preferences.getBoolean("key_settings_cash_tables_show_up_to_8_points", true);
            adapter.showScore12 = getApp().preferences.getBoolean("key_settings_cash_tables_show_up_to_12_points", true);
            return adapter;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This runs after the change. If all three boxes are now clear, the change is undone so at
        // least one stays checked. The box is checked again from inside this listener, which
        // CompoundButton does not report again, so its saved value (checked) stands as it was.
        if (!filterUpTo6.isChecked() && !filterUpTo8.isChecked() && !filterUpTo12.isChecked()) {
            buttonView.setChecked(!isChecked);
            return;
        }
        // Only the preference of the box that changed is written.
        if (buttonView == filterUpTo6) {
            PrefUtils.putBoolean(((BKApplication) app).preferences,
                "key_settings_cash_tables_show_up_to_6_points", filterUpTo6.isChecked());
        } else if (buttonView == filterUpTo8) {
            PrefUtils.putBoolean(((BKApplication) app).preferences,
                "key_settings_cash_tables_show_up_to_8_points", filterUpTo8.isChecked());
        } else if (buttonView == filterUpTo12) {
            PrefUtils.putBoolean(((BKApplication) app).preferences,
                "key_settings_cash_tables_show_up_to_12_points", filterUpTo12.isChecked());
        }
        CashTablesListFragment frag = tablesFragment;
        if (frag == null) {
            return;
        }
        FilterableAdapter adapter = frag.adapter;
        // The adapter's flags are reloaded from preferences, and the list is filtered again with a
        // null constraint so the new flags take effect.
        adapter.showScore6 = ((BKApplication) app).preferences.getBoolean("key_settings_cash_tables_show_up_to_6_points", true);
        adapter.showScore8 = ((BKApplication) app).preferences.getBoolean("key_settings_cash_tables_show_up_to_8_points", true);
        adapter.showScore12 = ((BKApplication) app).preferences.getBoolean("key_settings_cash_tables_show_up_to_12_points", true);
        adapter.getFilter().filter(null);
    }
}
