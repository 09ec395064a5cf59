/*
 * Welcome dialog that shows the chips award and has play and rules buttons; neither the back
 * button nor an outside touch closes it. It registers as a balance listener in onCreateDialog and
 * unregisters in onDestroy, and balance changes are posted to the UI. Dismissal sets
 * introDismissed, notifies the pending-dialog host and records an analytics event. After that, a
 * service disconnect clears the app's welcome-pending flag.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$string;
import com.valvoro.client.android.app.burkozel.R$style;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;

import unnamed.AlertDialogBuilder;
import unnamed.BalanceListener;
import unnamed.DismissListenerHost;
import unnamed.MultiplexedRunnable;
import unnamed.TextHelper;
import unnamed.ViewUtils;
import unnamed.WelcomeDialogClickListener;

/**
 * Dialog shown to the user after registration of a new account. It welcomes the user, shows
 * the chips award and offers a rules button.
 */
public class WelcomeDialog extends AppServiceDialogFragment
    implements BalanceListener, DismissListenerHost {
    /**
     * Set in onCreateDialog; updateChipsAward skips all work while it is null.
     */
    public TextView          chipsAwardLabel;
    /**
     * setDismissListener casts its argument, so any listener that is not a PendingDialogActivity
     * fails there.
     */
    public PendingDialogActivity pendingDialog;
    public boolean                   introDismissed       = false;

    @Override
    public final void onServiceDisconnected() {
        // The welcome-pending flag is cleared only after the dialog has been dismissed; a
        // disconnect before that leaves the flag unchanged.
        if (introDismissed) {
            getApp().setWelcomePending(false);
        }
        appService = null;
    }

    public final void updateChipsAward() {
        BaseApplication app = getApp();
        if (chipsAwardLabel != null && app != null) {
            long chipsAward = app.getBalanceTracker().chipsTotal;
            String text     = null;
            // A zero or negative total passes null text; 1500000 is formatted with grouping
            // separators by GROUPING_FORMAT.
            if (chipsAward > 0) {
                text = TextHelper.GROUPING_FORMAT.format(chipsAward);
            }
            ViewUtils.setLabelText(chipsAwardLabel, text);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R$layout.welcome_dialog, new FrameLayout(getActivity()));

        chipsAwardLabel = (TextView) view.findViewById(R$id.chipsAwardLabel);
        updateChipsAward();
        // Paired with removeBalanceListener in onDestroy, so the tracker stops calling this
        // fragment once it is destroyed.
        getApp().getBalanceTracker().addBalanceListener(this);

        Context activity = getActivity();
        AlertDialogBuilder builder = new AlertDialogBuilder(activity,
                R$style.Theme_Dialog);
        builder.customView = view;
        builder.setTitle(R$string.welcome_dialog_title);
        builder.setPositiveButton(R$string.welcome_dialog_btn_play, new WelcomeDialogClickListener(this, 1));
        builder.negativeButtonText = activity.getText(R$string.welcome_dialog_btn_rules);
        builder.negativeButtonListener = new WelcomeDialogClickListener(this, 0);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        // Fragment-level setCancelable(false) blocks the back button, and the line above blocks
        // outside touches, so only the buttons close the dialog.
        setCancelable(false);

        return dialog;
    }

    @Override
    public final void onDestroy() {
        getApp().getBalanceTracker().removeBalanceListener(this);
        super.onDestroy();
    }

    @Override
    public final void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.pendingDialog = (PendingDialogActivity) dismissListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Set before any other handling, so later onServiceDisconnected calls clear the
        // welcome-pending flag.
        introDismissed = true;
        super.onDismiss(dialog);
        if (pendingDialog != null) {
            pendingDialog.onDismiss(dialog);
        }
        Activity activity = getActivity();
        // The event is recorded only when the host is a BaseActivity; with no attached activity,
        // nothing is recorded.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).getAnalytics().trackEvent("Intro_Passed", new Object[0]);
        }
    }

    @Override
    public final void onBalanceChanged(Object source, String string) {
        // Rather than updating views in the callback, the string argument is carried into a
        // runnable posted to the UI.
        postToUi(new MultiplexedRunnable(this, string, false, 18));
    }
}
