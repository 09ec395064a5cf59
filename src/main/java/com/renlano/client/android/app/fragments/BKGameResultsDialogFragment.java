/*
 * Builds the end-of-game dialog: one table row per player result, a headline saying how the game
 * ended, and the current user's money gain and chip balance when the user appears as a winner or
 * loser. onCreate reads the parcelable "gameResults" list from the fragment arguments.
 * onCreateDialog walks that list once to fill the grid adapter and to collect flags and nicknames.
 * onDismiss passes the dismissal to an optional listener before the base handling.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$string;
import com.valvoro.client.android.app.burkozel.R$style;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.services.gameservice.IGameResult;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.DialogClickHandler;
import unnamed.DialogShowListener;
import unnamed.GameResultsTableAdapter;
import unnamed.GameResultsTableRow;
import unnamed.NullChecks;
import com.renlano.messages.game.parameter.ParameterMessage;
import unnamed.PlayerResult;
import unnamed.RecyclerAdapterBase;
import unnamed.ResultsListener;
import unnamed.BalanceTracker;
import unnamed.ViewUtils;

/**
 * Dialog fragments that display game over message and game result for each player in it
 */
public class BKGameResultsDialogFragment extends AppServiceDialogFragment {

    /**
     * List of IGameResult items taken from the arguments; onCreateDialog casts each item's proto
     * to PlayerResult.
     */
    public ArrayList gameResults;
    public Handler handler;
    /**
     * Optional; when set, it hears about the dismissal before the base class does.
     */
    public ResultsListener       dismissListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A Handler created with no arguments is bound to the looper of the thread running
        // onCreate.
        handler = new Handler();
        // Requires arguments that hold a "gameResults" list, because onCreateDialog iterates it
        // without a null check.
        gameResults = getArguments().getParcelableArrayList("gameResults");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to this new FrameLayout and returns
        // the FrameLayout, which then becomes the dialog's custom view.
        View view = inflater.inflate(R$layout.game_result_table_dialog, new FrameLayout(getActivity()));

        ArrayList<IGameResult> gameResultsList = gameResults;

        Activity activity = getActivity();
        getUserId();
        RecyclerAdapterBase
            adapter = new GameResultsTableAdapter(activity, R$layout.game_results_table_list_row, 0);

        GridView grid = (GridView) view.findViewById(R$id.resultsTable);
        grid.setAdapter(adapter);

        boolean giveUp    = false;
        boolean timeout   = false;
        String winnerNick = null;
        String loserNick  = null;

        boolean anyGameResultFound = false;
        boolean lostGame           = false;
        Long gameResult            = null;
        // A single pass both updates the summary state and adds one table row. The flags stay set
        // once raised: one "giveup" reason anywhere sets giveUp. If several players have the same
        // result, the nickname seen last wins.
        for (IGameResult gr: gameResultsList) {
            PlayerResult messageBody = (PlayerResult) gr.proto;
            NullChecks.checkNotNull(messageBody);
            if ("giveup".equals(messageBody.reason)) {
                giveUp = true;
            }
            if ("timeout".equals(messageBody.reason)) {
                timeout = true;
            }
            if ("loose".equals(messageBody.result)) {
                loserNick = messageBody.playerName;
                // Only the current user's own result sets gameResult, and a loss is stored
                // negated: a "money" value of 150 becomes -150. If that result has no "money"
                // parameter, gameResult stays null, yet anyGameResultFound is still set.
                if (messageBody.userId == getUserId()) {
                    for (ParameterMessage pv: messageBody.parameters) {
                        if ("money".equals(pv.name)) {
                            gameResult = -pv.value.longValue;
                        }
                    }
                    anyGameResultFound = true;
                    lostGame           = true;
                }
            } else if ("win".equals(messageBody.result)) {
                winnerNick = messageBody.playerName;
                if (messageBody.userId == getUserId()) {
                    for (ParameterMessage pv: messageBody.parameters) {
                        if ("money".equals(pv.name)) {
                            gameResult = pv.value.longValue;
                        }
                    }
                    anyGameResultFound = true;
                }
            }

            // Each row keeps its own "money" and "RESULT" values; a loser's money is shown as
            // sent, not negated as in gameResult.
            GameResultsTableRow tableRow = new GameResultsTableRow();
            tableRow.result = messageBody;
            for (ParameterMessage pv: messageBody.parameters) {
                String paramName = pv.name;
                if ("money".equals(paramName)) {
                    tableRow.money = pv.value.longValue;
                } else if ("RESULT".equals(paramName)) {
                    tableRow.points = pv.value.longValue;
                }
            }

            adapter.add(tableRow);
        }

        // The personal result frame is shown only when the user's result was found and it carried
        // a money value.
        boolean myResultFrameVisible = false;
        if (anyGameResultFound) {
            TextView moneyInfoStatusLabel = (TextView) view.findViewById(R$id.gainLabel);
            View moneyInfo = view.findViewById(R$id.moneyInfo);
            int statusLabel = lostGame ? R$string.game_result_my_result_gain_loose :
                R$string.game_result_my_result_gain_win;

            if (moneyInfoStatusLabel != null) {
                moneyInfoStatusLabel.setText(view.getContext().getText(statusLabel));
            }

            // When the money change is unknown, the whole moneyInfo area is hidden instead of
            // showing an empty value.
            if (gameResult != null) {
                ViewUtils.setText(view, R$id.gainValue,
                        getString(R$string.game_result_my_result_gain_value, gameResult));
                myResultFrameVisible = true;
            } else {
                if (moneyInfo != null) {
                    moneyInfo.setVisibility(View.GONE);
                }
            }

            // The balance shown is chipsTotal plus bonusChips, so 1000 and 250 display as 1250.
            BalanceTracker balance = getApp().getBalanceTracker();
            ViewUtils.setNumber(view,
                    R$id.cashAmountValue, balance.chipsTotal +
                    balance.bonusChips);
        }

        View myResultFrame = view.findViewById(R$id.myResultFrame);
        if (myResultFrame != null) {
            ViewUtils.setVisible(myResultFrame, myResultFrameVisible);
        }

        // Headline priority is give-up, then timeout, then win. The first two name the loser and
        // the default names the winner; either nickname is null if no matching result was seen.
        String resultText = null;
        if (giveUp) {
            resultText = getString(R$string.game_result_msg_give_up, loserNick);
        } else if (timeout) {
            resultText = getString(R$string.game_result_msg_time_expired, loserNick);
        } else {
            resultText = getString(R$string.game_result_msg_win, winnerNick);
        }
        ViewUtils.setText(view, R$id.resultText, resultText);

        AlertDialogBuilder builder    = new AlertDialogBuilder(getActivity(),
                R$style.Theme_Dialog_Alert);
        builder.customView = view;
        builder.setTitle(R$string.game_result_dialog_title);
        builder.setPositiveButton(R$string.btn_ok, new DialogClickHandler(this, 0));
        Dialog                         dialog     = builder.create();
        // Tapping outside closes the dialog, which still goes through onDismiss.
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnShowListener(new DialogShowListener(this, dialog, 1));

        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The listener is notified before super.onDismiss runs.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }
}
