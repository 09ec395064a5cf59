/*
 * Offers a premium purchase in a non-cancelable dialog with a buy button. When the app service
 * connects and premium is reported available while the fragment is active, the loader is
 * restarted. onCreateLoader asks premiumManager for a price loader. onLoadFinished stores the
 * prices, hands them to a waiting PurchaseFlow under its lock, and posts a UI update.
 * updatePriceText enables buying only when a price exists and shows the first one.
 */
package com.renlano.client.android.app.fragments;

import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$string;
import com.valvoro.client.android.app.burkozel.R$style;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BKHandleDeepLinkingActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppAlertDialog;
import unnamed.AppServiceInterface;
import unnamed.AlertDialogBuilder;
import unnamed.DelayedAction;
import unnamed.InviteDialogBuilder;
import unnamed.MultiplexedClickListener;
import unnamed.PremiumDialogShowListener;
import unnamed.PurchaseFlow;
import unnamed.ServiceEventListener;

public class OfferPremiumDialogFragment extends AppServiceDialogFragment
    implements LoaderManager.LoaderCallbacks {

    /**
     * Taken from the application in onCreate and set to null in onDestroy; onServiceConnected
     * checks for null, but onCreateLoader uses it directly.
     */
    public ServiceEventListener       premiumManager;
    public Boolean                       premiumAvailable;
    public List<IPaymentSystemPrice> prices;
    /**
     * When set, another thread may be waiting on its lock; onLoadFinished fills in its prices and
     * wakes that thread.
     */
    public PurchaseFlow              priceCache;
    /** The purchase running (MultiplexedCallback kind 11 clears it when it ends or is cancelled). */
    public InviteDialogBuilder       pendingRequest;
    public TextView                      premiumInfoLabel;
    public Button                        buyButton;
    public BKHandleDeepLinkingActivity dismissListener;
    public AppAlertDialog      dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        premiumManager = getApp().premiumManager;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R$layout.offer_premium_dialog, new FrameLayout(getActivity()));

        premiumInfoLabel = (TextView) view.findViewById(R$id.premiumInfo);
        AlertDialogBuilder builder        = new AlertDialogBuilder(getActivity(),
                R$style.Theme_Dialog);
        builder.customView        = view;
        builder.setTitle(R$string.offer_premium_dialog_title);
        // Not cancelable, so the dialog closes through its own buttons or through code.
        builder.cancelable     = false;
        builder.setPositiveButton(R$string.offer_premium_dialog_btn_buy, new MultiplexedClickListener(this, 5));
        dialog = builder.create();
        dialog.setOnShowListener(new PremiumDialogShowListener(this));
        return dialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        premiumManager   = null;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // A null result is replaced by an empty list, so prices is non-null after every load and
        // the buy button ends up disabled.
        if (data == null) {
            data = new ArrayList<IPaymentSystemPrice>();
        }

        prices = (List<IPaymentSystemPrice>) data;
        if (priceCache != null) {
            // Assigning prices inside the synchronized block and then calling notifyAll releases
            // any thread blocked in wait on the same lock, and that thread sees the new list.
            synchronized (priceCache.lock) {
                priceCache.prices    = prices;
                priceCache.lock.notifyAll();
            }
        }
        // The view refresh is posted to the UI instead of being done in this callback.
        postToUi(new DelayedAction(this, 12));
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // The loader id and arguments are ignored; the loader is always built for the app's
        // premium product id.
        return premiumManager.createPriceLoader(getApp().premiumProductId, false, null);
    }

    public final void updatePriceText() {
        // Does nothing until both the label and the buy button are assigned.
        if (premiumInfoLabel != null && buyButton != null) {
            boolean purchaseAvailable = (prices != null) && (!prices.isEmpty());

            buyButton.setEnabled(purchaseAvailable);
            if (purchaseAvailable) {
                // Only the first price is shown: with two prices, prices.get(0) supplies the text.
                String price = prices.get(0).getFormattedPrice(getActivity());
                premiumInfoLabel.setText(getString(R$string.offer_premium_dialog_msg, price));
            }
        }
    }

    @Override
    public final void onServiceConnected(AppServiceInterface appService) {
        this.appService = appService;

        if (premiumManager != null) {
            // Availability is queried even when the fragment is inactive, but it is stored and
            // acted on only while active. A null or FALSE result leaves the loader alone;
            // restartLoader drops any earlier load with id 0 and starts a new one.
            Boolean available = premiumManager.isPremiumAvailable();
            if (isActive()) {
                premiumAvailable = available;
                if (Boolean.TRUE.equals(premiumAvailable)) {
                    getLoaderManager().restartLoader(0, null, this);
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected() {
        appService = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The dismissal goes to the listener before super.onDismiss runs.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

}
