/*
 * Creates the cash-table form, where each server parameter is bound to a view on the
 * create_cash_table layout and the bindings are chosen by parameter name. The base activity drives
 * the setup: it asks createParameterView for a view per parameter and passes the parameter list
 * through setGenParams, which also hands the list to paramsHelper. When the create button is
 * tapped, the current values are saved to preferences without stake and access. A CreateTableTask
 * is then built from the full list and run behind a cancelable progress dialog that reports back
 * to this activity.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$string;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.ArrayList;

import unnamed.CreateTableTask;
import unnamed.FilterTextWatcher;
import unnamed.InviteDialogBuilder;
import unnamed.ParameterModel;
import unnamed.ParameterView;
import unnamed.ParameterViewFactory;
import unnamed.ParamsHelper;
import unnamed.BasicParameterView;
import unnamed.RadioParameterView;
import unnamed.SeekBarParameterView;

public class BKCreateCashTableActivity extends CreateCashTableActivity implements ParameterViewFactory {

    /**
     * Created in onCreate after super.onCreate returns, so setGenParams can only forward to it
     * once onCreate has finished.
     */
    public ParamsHelper paramsHelper;
    @Override
    public void onClick(View view) {
        // The base handler runs first for every click, and the create button is handled in
        // addition to it.
        super.onClick(view);
        int id = view.getId();
        if (id == R$id.btn_create_table) {
            // Stake and access are not saved together with the other parameters.
            ArrayList<IGeneralizedParameters> params = new ArrayList<>(genParams);
            // Walks a copy of the list from the end, so removing index i does not shift the
            // entries still to be checked. Because genParams is left untouched, the request below
            // still carries stake and access.
            for (int i = params.size() - 1; i >= 0; i--) {
                String name = params.get(i).parameter.getName();
                if ("stake".equals(name) || "access".equals(name)) {
                    params.remove(i);
                }
            }
            // The remaining values are stored under the key create_cash_table_gen_params in the
            // activity's preferences.
            ParameterModelHelper.saveValues(preferences, params, "create_cash_table_gen_params");
            CreateTableTask createTableRequest = new CreateTableTask(this, 0);
            createTableRequest.userId = app.getUserInfo().userId;
            // Sends the full parameter list, including stake and access.
            createTableRequest.genParameters = genParams;
            // If getGameService throws RemoteException, tableService stays unset and the dialog
            // is still shown.
            try {
                createTableRequest.tableService = appService.getGameService();
            } catch (RemoteException e) {
            }
            InviteDialogBuilder dialogBuilder = new InviteDialogBuilder(getFragmentManager(),
                    createTableRequest,
                    getString(com.renlano.client.android.app.base.R$string.create_cash_table_progress));
            // Lets the user dismiss the progress dialog, and this activity receives its callbacks.
            dialogBuilder.cancelable = Boolean.TRUE;
            dialogBuilder.listener = this;
            dialogBuilder.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any findViewById calls made during base
        // setup, such as those in createParameterView, can find the form's views.
        setContentView(R$layout.create_cash_table);
        super.onCreate(savedInstanceState);

        paramsHelper = new ParamsHelper(this);

        findClickableView(R$id.btn_create_table);
    }

    @Override
    public final void setGenParams(ArrayList params) {
        super.setGenParams(params);
        // Keeps paramsHelper in step with the list the base class stores.
        paramsHelper.setParams(params);
    }

    @Override
    public final ParameterView createParameterView(ParameterModel model) {
        String paramName = model.getName();
        if ("stake".equals(paramName)) {
            SeekBarParameterView stakeView;
            stakeView = new SeekBarParameterView((RangeSeekBar) findViewById(R$id.stakeRangeSeekBar));
            stakeView.rangeModel = model;
            stakeView.model = model;
            stakeView.showLabel = true;
            stakeView.label = (TextView) findViewById(R$id.stakeRangeSeekBarLabel);
            // The chip balance is cast to int and boxed, so it can be compared with the stake
            // values through Comparable.
            Integer myChips = (int) app.getUserInfo().chips;
            // Preselect the last stake below the player's chips, else the first one.
            ArrayList values = model.getValues();
            // Worked example: with values [10, 50, 100, 500] and 120 chips, the loop passes 50 and
            // then 100, rejects 500, and selects 100. The result is the last value in list order
            // that is below the chips, so it is the largest one only if the list is sorted
            // ascending. With an empty list the model's value is left as it was.
            if (!values.isEmpty()) {
                Object value = values.get(0);
                for (int i = 1; i < values.size(); i++) {
                    Object candidate = values.get(i);
                    if (((Comparable) candidate).compareTo(myChips) < 0) {
                        value = candidate;
                    }
                }
                model.setValue(value);
            }
            return stakeView;
        } else if ("playersamount".equals(paramName)) {
            // Each radio button is tagged with the Integer it represents: 2 or 3 players. A button
            // missing from the layout is skipped.
            RadioGroup rgNumPlayers = (RadioGroup)findViewById(R$id.rg_num_players);
            View twoPlayers = rgNumPlayers.findViewById(R$id.rb_num_players_2);
            if (twoPlayers != null) {
                twoPlayers.setTag(Integer.valueOf(2));
            }
            View threePlayers = rgNumPlayers.findViewById(R$id.rb_num_players_3);
            if (threePlayers != null) {
                threePlayers.setTag(Integer.valueOf(3));
            }
            RadioParameterView rgNumPlayersView = new RadioParameterView(model, rgNumPlayers);
            // The player-count label is bound but showLabel is false.
            rgNumPlayersView.showLabel = false;
            rgNumPlayersView.label = (TextView)findViewById(R$id.rg_num_players_label);
            return rgNumPlayersView;
        } else if ("reliability".equals(paramName)) {
            RadioGroup rgReliability = (RadioGroup)findViewById(R$id.rg_reliability);
            View weakReliability = rgReliability.findViewById(R$id.rb_reliability_unsafe);
            if (weakReliability != null) {
                weakReliability.setTag(Integer.valueOf(0));
            }
            View strongReliability = rgReliability.findViewById(R$id.rb_reliability_safe);
            if (strongReliability != null) {
                strongReliability.setTag(Integer.valueOf(1));
            }
            // Attaches a message about strong reliability not being available.
            // DEFAULT_TOAST_HANDLER below is set for this view only.
            strongReliability.setTag(R$id.tag_toast, getString(R$string.create_cash_table_reliability_strong_not_available));
            RadioParameterView rgReliabilityView = new RadioParameterView(model, rgReliability);
            rgReliabilityView.showLabel = true;
            rgReliabilityView.label = (TextView)findViewById(R$id.rg_reliability_label);
            rgReliabilityView.toastHandler = RadioParameterView.DEFAULT_TOAST_HANDLER;
            return rgReliabilityView;
        } else if ("gamespeed".equals(paramName)) {
            RadioGroup rgGameSpeed = (RadioGroup)findViewById(R$id.rg_game_speed);
            View normalSpeed = rgGameSpeed.findViewById(R$id.rb_game_speed_normal);
            if (normalSpeed != null) {
                // Game speed tags are the strings medium and fast, not numbers.
                normalSpeed.setTag("medium");
            }
            View fastSpeed = rgGameSpeed.findViewById(R$id.rb_game_speed_fast);
            if (fastSpeed != null) {
                fastSpeed.setTag("fast");
            }
            RadioParameterView rgGameSpeedView = new RadioParameterView(model, rgGameSpeed);
            rgGameSpeedView.showLabel = true;
            rgGameSpeedView.label = (TextView)findViewById(R$id.rg_game_speed_label);
            return rgGameSpeedView;
        } else if ("redealing".equals(paramName)) {
            // Both rule options, redealing and darkdiscard, are bound directly to checkboxes.
            return new BasicParameterView(model, (CheckBox)findViewById(R$id.cb_redealing));
        } else if ("darkdiscard".equals(paramName)) {
            return new BasicParameterView(model, (CheckBox)findViewById(R$id.cb_dark_discard));
        } else if ("maxscore".equals(paramName)) {
            // Tags the three max-score buttons with 6, 8 and 12.
            RadioGroup rgMaxScore = (RadioGroup)findViewById(R$id.rg_max_score);
            View maxScore6 = rgMaxScore.findViewById(R$id.rb_max_score_6);
            if (maxScore6 != null) {
                maxScore6.setTag(Integer.valueOf(6));
            }
            View maxScore8 = rgMaxScore.findViewById(R$id.rb_max_score_8);
            if (maxScore8 != null) {
                maxScore8.setTag(Integer.valueOf(8));
            }
            View maxScore12 = rgMaxScore.findViewById(R$id.rb_max_score_12);
            if (maxScore12 != null) {
                maxScore12.setTag(Integer.valueOf(12));
            }
            RadioParameterView rgMaxScoreView = new RadioParameterView(model, rgMaxScore);
            rgMaxScoreView.showLabel = false;
            rgMaxScoreView.label = (TextView)findViewById(R$id.rg_max_score_label);
            return rgMaxScoreView;
        } else if ("access".equals(paramName)) {
            // Access buttons are tagged public, protected and invited. No label view is assigned,
            // although showLabel is true.
            RadioGroup rgAccess = (RadioGroup)findViewById(R$id.rg_access);
            View accessPublic = rgAccess.findViewById(R$id.rb_access_type_public);
            if (accessPublic != null) {
                accessPublic.setTag("public");
            }
            View accessProtected = rgAccess.findViewById(R$id.rb_access_type_protected);
            if (accessProtected != null) {
                accessProtected.setTag("protected");
            }
            View accessInvited = rgAccess.findViewById(R$id.rb_access_type_invited);
            if (accessInvited != null) {
                accessInvited.setTag("invited");
            }
            RadioParameterView rgAccessView = new RadioParameterView(model, rgAccess);
            rgAccessView.showLabel = true;
            return rgAccessView;
        } else if ("password".equals(paramName)) {
            // The password field starts hidden (GONE), and its input passes through a
            // FilterTextWatcher.
            BasicParameterView passView = new BasicParameterView(model, (EditText)findViewById(R$id.passwordEditor));
            passView.textWatcher = new FilterTextWatcher(passView, 1);
            passView.visibility = View.GONE;
            passView.label = (TextView)findViewById(R$id.passwordEditorLabel);
            return passView;
        } else if ("specaccess".equals(paramName)) {
            // The spectator checkbox also starts hidden.
            ParameterView specView = new BasicParameterView(model, (CheckBox)findViewById(R$id.cb_disable_spectators));
            specView.visibility = View.GONE;
            return specView;
        }
        return null;
    }

    @Override
    public boolean isResultHandled() {
        // Always reports the result as not handled.
        return false;
    }
}
