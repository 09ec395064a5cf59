/*
 * Filter-editing screen for the cash-table list. It receives the filter parameters in the
 * "generalizedParametersList" extra and hands them to a ParamFilterAdapter with this activity as
 * host. As FilterHost, createFilterWidget maps each parameter by name to an on-screen control:
 * radio groups for game speed and rating, and one shared range seek bar for the min and max
 * places. Apply returns the adapter's parameter list under the same extra with RESULT_OK.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.ArrayList;

import unnamed.FilterHost;
import unnamed.ParameterModel;
import unnamed.FilterWidget;
import unnamed.FilterWidgetBase;
import unnamed.ParamFilterAdapter;

public class BKCashTablesListFiltersActivity extends BaseActivity implements FilterHost {

    public ParamFilterAdapter filterAdapter;
    public FilterWidget placesRangeFilter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R$layout.cash_tables_filters);
        findClickableView(R$id.btn_apply);
        // Created up front so the min-places and max-places parameters can both attach to the same
        // range widget.
        placesRangeFilter = new FilterWidget(
            (RangeSeekBar) findViewById(R$id.placesAmountRangeSeekBar));
        placesRangeFilter.linkedViews = new View[] {findViewById(R$id.placesAmountRangeSeekBarLabel)};
        placesRangeFilter.showLabel = true;

        ArrayList generalizedParametersList = getIntent()
                .getParcelableArrayListExtra("generalizedParametersList");
        filterAdapter = new ParamFilterAdapter(this);
        filterAdapter.setParameters(generalizedParametersList);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
        case R$id.btn_apply:
            Intent i = new Intent();
            // Returned under the same key that BKCashTablesListActivity reads in onActivityResult.
            i.putParcelableArrayListExtra("generalizedParametersList",
                    (ArrayList) filterAdapter.parameters);
            setResult(RESULT_OK, i);
            finish();
            break;
        }
    }

    @Override
    public final FilterWidgetBase createFilterWidget(ParameterModel parameter) {
        FilterWidget result = null;
        String paramName = parameter.getName();
        if ("gamespeed".equals(paramName)) {
            ViewGroup rgGameSpeed = (ViewGroup) findViewById(R$id.rg_game_speed);
            View btnNormal = rgGameSpeed.findViewById(R$id.rb_game_speed_normal);
            if (btnNormal != null) {
                // The radio buttons' tags are the values the game-speed group works with.
                btnNormal.setTag("medium");
            }
            View btnFast = rgGameSpeed.findViewById(R$id.rb_game_speed_fast);
            if (btnFast != null) {
                btnFast.setTag("fast");
            }
            result = new FilterWidget(parameter, rgGameSpeed, "all");
            result.showLabel = true;
            result.labelView = (TextView) findViewById(R$id.rg_game_speed_label);
        } else if ("durakminplaces".equals(paramName)) {
            // Both place names return the same widget instance. The min parameter is also its main
            // parameter, while the max parameter only fills maxParameter.
            result = placesRangeFilter;
            result.minParameter = parameter;
            result.parameter = parameter;
        } else if ("durakmaxplaces".equals(paramName)) {
            result = placesRangeFilter;
            result.maxParameter = parameter;
        } else if ("ratingenabled".equals(paramName)) {
            ViewGroup rgRating = (ViewGroup) findViewById(R$id.rg_rating);
            int valuesIn100[] = new int[] {1, 0};
            View btnYes = rgRating.findViewById(R$id.rb_rating_on);
            if (btnYes != null) {
                // The rating buttons carry integer tags: 1 for on, 0 for off.
                btnYes.setTag(valuesIn100[0]);
            }
            View btnNo = rgRating.findViewById(R$id.rb_rating_off);
            if (btnNo != null) {
                btnNo.setTag(valuesIn100[1]);
            }
            result = new FilterWidget(parameter, rgRating, -1);
            result.showLabel = true;
            result.labelView = (TextView) findViewById(R$id.rg_rating_label);
        }
        // Null for any parameter name not matched above.
        return result;
    }
}
