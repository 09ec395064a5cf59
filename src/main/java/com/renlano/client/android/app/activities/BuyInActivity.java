/*
 * Lets the player choose how much money to bring to a table and returns that amount to the calling
 * activity. BuyInActivity only hosts PendingBuyInDialogFragment, passing its intent extras to it
 * as arguments. The fragment computes the allowed range from the balance tracker and the buy-in
 * limits, keeps the seek bar, editor and action button in step through setAmount and updateButton,
 * and refreshes when the matching balance changes. When the dialog is dismissed, the fragment
 * forwards the event to the activity, which turns selectedAmount into the result and finishes.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$color;
import com.valvoro.client.android.app.burkozel.R$drawable;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;

import unnamed.AlertDialogBuilder;
import unnamed.AppAlertDialog;
import unnamed.BalanceListener;
import unnamed.TextHelper;
import unnamed.BalanceTracker;
import unnamed.ViewUtils;

public class BuyInActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    public PendingBuyInDialogFragment pendingDialog;

    public BuyInActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // An existing dialog is looked up by tag first, so a recreated activity reuses the
        // fragment the system restored instead of showing a second one.
        pendingDialog   = (PendingBuyInDialogFragment) getFragmentManager().findFragmentByTag("buyin_dialog");
        if (pendingDialog == null) {
            pendingDialog   = new PendingBuyInDialogFragment();
            pendingDialog.setArguments(intent.getExtras());
            pendingDialog.show(getFragmentManager(), "buyin_dialog");
        }
    }

    @Override
    public void onDestroy() {
        if (appService != null) {
            try {
                // Withdraws any pending buy-in request on the service before the activity goes
                // away.
                appService.cancelBuyInRequest();
            } catch (RemoteException e) {
            }
        }
        super.onDestroy();
        pendingDialog = null;
    }

    /* DialogInterface.OnDismissListener methods */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // A positive selectedAmount becomes RESULT_OK with a long "buyIn" extra; zero or less,
        // including a value left at its default of 0, gives RESULT_CANCELED. In both cases the
        // activity finishes, because it exists only to host the dialog.
        long selectedAmount = pendingDialog.selectedAmount;
        if (selectedAmount > 0) {
            Intent data = new Intent();
            data.putExtra("buyIn", selectedAmount);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    public static class PendingBuyInDialogFragment extends AppServiceDialogFragment implements BalanceListener {
        public long                  currentUserBuyIn;
        public long                  currentUserBuyInAdded;
        /**
         * Holds -1 until setAmount first clamps it into [minAmount, maxAmount].
         */
        public long                  currentAmount                   = -1;
        public long                   minBuyIn, maxBuyIn, minAmount, maxAmount;
        /**
         * updatingProgress is true only while setAmount moves the seek bar, which marks that
         * change as coming from setAmount.
         */
        public boolean                  hasBuyIn,
                                                                                updatingProgress                = false;
        public String             gameMoneyType;
        public BalanceTracker             tableInfo;
        public TextView                      totalText;
        public SeekBar                        amountSeekBar;
        public EditText                      amountEditor;
        public Button                        actionButton;
        public long               selectedAmount;
        public String                        errorText;
        public long                          availableCash;

        @Override
        public void onBalanceChanged(final Object eventSource, final String account) {
            // Only the total for this table's currency triggers a refresh: "totalchips" for chips
            // tables, "totaljm" otherwise. The refresh goes through postToUi instead of touching
            // views inside the callback.
            boolean updateUi = (isChips() == true && "totalchips".equals(account)) | (isChips() != true && "totaljm".equals(account));
            if (updateUi) {
                postToUi(new BuyInBalanceRefresh(this));
            }
        }

        public String getCurrencyName() {
            return getString(isChips() ? R$string.short_demoChips : R$string.short_jm);
        }

        public boolean isChips() {
            // Any gameMoneyType other than "chips", null included, is treated as jm.
            return "chips".equals(gameMoneyType);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            final Bundle args    = getArguments();
            currentUserBuyIn     = args.getLong("currentUserBuyIn");
            currentUserBuyInAdded= args.getLong("currentUserBuyInAdded");
            gameMoneyType        = args.getString("gameMoneyType");
            minBuyIn             = args.getLong("minBuyIn");
            maxBuyIn             = args.getLong("maxBuyIn");

            // A player who already has money at the table may add any amount from 0, while a first
            // buy-in must reach minBuyIn (see refreshUi).
            hasBuyIn = currentUserBuyIn > 0;

            super.onCreate(savedInstanceState);

            tableInfo = getApp().getBalanceTracker();

            errorText = args.getString("errText");
        }

        public PendingBuyInDialogFragment() {
            super();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogLayout = inflater.inflate(R$layout.buyin, null);

            String title = getString(R$string.buyin_title, getCurrencyName());

            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog);
            builder.title = title;
            builder.customView = dialogLayout;
            // Neither the back key nor a touch outside closes the dialog, so the choice has to go
            // through OK or Cancel.
            builder.cancelable = false;
            builder.setPositiveButton(R$string.btn_ok, new BuyInOkListener(this));
            builder.setNegativeButton(R$string.btn_cancel, new BuyInCancelListener(this));

            AppAlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);

            // The show listener receives the dialog and its layout; the views that refreshUi and
            // setAmount use are not bound in this method.
            dialog.setOnShowListener(new BuyInShowListener(this, dialog, dialogLayout));

            return dialog;
        }

        /**
         * Clamps the request into [minAmount, maxAmount]. When the value changed or force is set,
         * it updates the button and editor and moves the seek bar, whose progress counts from
         * minAmount. For example, with a range of 100 to 600, a request of 900 becomes 600 and the
         * progress becomes 500.
         */
        public void setAmount(long newAmount, boolean force) {
            long clampedAmount = Math.min(Math.max(newAmount, minAmount), maxAmount);
            if (currentAmount != clampedAmount || force) {
                updatingProgress = true;
                currentAmount    = clampedAmount;
                updateButton();
                int progress = (int) (currentAmount - minAmount);
                amountSeekBar.setProgress(progress);
                updatingProgress = false;
            }
        }

        public void updateButton() {
            String actionString = "";
            // This is the same test as in refreshUi: a usable range shows the amount in the editor
            // and on the button, and otherwise the button offers the cashier.
            if (minAmount <= maxAmount && maxAmount > 0) {
                amountEditor .setText(String.valueOf(currentAmount));
                actionString = getString(R$string.btn_get_buyin, TextHelper.formatCount(getActivity(), 1, currentAmount));
            } else {
                actionString = getString(R$string.btn_cashier);
            }
            actionButton.setText(actionString);
        }

        public void refreshUi() {
            availableCash = isChips() ? tableInfo.chipsTotal : tableInfo.jmTotal;

            // Example with minBuyIn 100, maxBuyIn 1000, 300 already bought in, 200 added and 800
            // available: minAmount is 0 and maxAmount is min(800, 1000 - 300 - 200) = 500. With no
            // prior buy-in and only 50 available, maxAmount 50 is below minAmount 100, so the
            // not-enough-cash state is shown.
            minAmount = hasBuyIn ? 0 : minBuyIn;
            maxAmount = Math.min(this.availableCash, maxBuyIn - currentUserBuyIn - this.currentUserBuyInAdded);

            if (minAmount <= maxAmount && maxAmount > 0) {
                ViewUtils.setVisibility(amountSeekBar, 0, View.GONE);
                amountEditor.setEnabled(true);
                amountEditor.setFocusable(true);
                amountEditor.setFocusableInTouchMode(true);
                TypedValue textColor = new TypedValue();
                amountEditor.getContext().getTheme().resolveAttribute(android.R.attr.editTextColor, textColor, true);
                int textColorValue = getResources().getColor(textColor.resourceId);
                amountEditor.setTextColor(textColorValue);
                // The seek bar range is maxAmount - minAmount, and setAmount is forced so the
                // views are rewritten even when currentAmount has not changed.
                amountSeekBar.setMax(0);
                amountSeekBar.setMax((int) (maxAmount - minAmount));
                setAmount(currentAmount, true);
            } else {
                updateButton();
                amountEditor.setEnabled(false);
                amountEditor.setFocusable(false);
                amountEditor.setFocusableInTouchMode(false);
                amountEditor.setText(getString(R$string.buyin_not_enough_cash, getCurrencyName()));
                amountEditor.setTextColor(getResources().getColor(R$color.not_enough_money_text_color));
                ViewUtils.setVisibility(amountSeekBar, View.GONE, View.VISIBLE);
            }

            // This local String hides the totalText TextView field, so the view is reached as
            // this.totalText below. applySpan receives "@" together with the chip or jm icon for
            // the currency.
            String totalText = getString(R$string.buyin_cash_total, availableCash, getCurrencyName());
            CharSequence ttext = TextHelper.applySpan(
                    totalText, "@",
                    new ImageSpan(amountEditor.getContext(), isChips() ? R$drawable.chip : R$drawable.jm, 1)
            );
          TextHelper.applySpanPairs(
              ttext,
              null,
              false,
              new TextAppearanceSpan(this.totalText.getContext(), R$style.Buyin_Cash_Value_TextAppearance)
          );
          this.totalText.setText(ttext);
          amountEditor.setHint(
              getString(
                  R$string.buyin_editor_hint,
                  minAmount,
                  getCurrencyName(),
                  maxAmount,
                  getCurrencyName()
              )
          );


        }

        @Override
        public void onDestroy() {
            // Unregisters from the balance tracker so no refresh is posted for a destroyed
            // fragment.
            tableInfo.removeBalanceListener(this);
            super.onDestroy();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            Activity activity = getActivity();
            // The host activity must implement DialogInterface.OnDismissListener; the null check
            // skips forwarding once the fragment is detached.
            if (activity != null) {
                ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
            }
        }

    }
}
