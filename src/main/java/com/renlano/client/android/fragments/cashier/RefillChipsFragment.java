package com.renlano.client.android.fragments.cashier;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.JagServiceBase;

import unnamed.AppServiceInterface;
import unnamed.ChipsRefillInfoResponse;
import unnamed.MoneyServiceClient;
import unnamed.TextHelper;

/**
 * The cashier's page for refilling chips: the chips a refill brings the balance up to and when
 * the next refill is allowed (loader 0, reloaded by refreshChipsInfo); its button refills.
 */
public class RefillChipsFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks {
    public TextView refillInfo;
    public Button refillButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R$layout.refill_chips_fragment, container, false);
        refillInfo = (TextView) view.findViewById(R$id.refillInfo);
        refillButton = (Button) view.findViewById(R$id.btn_refill);
        refillButton.setEnabled(false);
        refillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refill();
            }
        });
        return view;
    }

    @Override
    public void onServiceConnected(AppServiceInterface appService) {
        refreshChipsInfo();
    }

    public void refreshChipsInfo() {
        if (appService != null && isAdded())
            getLoaderManager().restartLoader(0, null, this);
    }

    public void refill() {
        refillButton.setEnabled(false);
        final MoneyServiceClient moneyService = getMoneyService();
        final BaseApplication app = getApp();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    moneyService.refillChips();
                } catch (JagServiceBase.ChannelBusyException e) {
                }
                app.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshChipsInfo();
                    }
                });
            }
        }, "RefillChips").start();
    }

    public MoneyServiceClient getMoneyService() {
        try {
            return appService.getMoneyService();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        final MoneyServiceClient moneyService = getMoneyService();
        AsyncTaskLoader loader = new AsyncTaskLoader(getActivity()) {
            @Override
            public Object loadInBackground() {
                try {
                    return moneyService.getChipsRefillInfo();
                } catch (JagServiceBase.ChannelBusyException e) {
                    return null;
                }
            }

            @Override
            public void onStartLoading() {
                forceLoad();
            }
        };
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        ChipsRefillInfoResponse info = (ChipsRefillInfoResponse) data;
        if (info == null || refillInfo == null)
            return;
        String amount = TextHelper.GROUPING_FORMAT.format(info.amount);
        if (info.secondsLeft == 0) {
            refillInfo.setText(getString(R$string.cashier_refill_available, amount));
        } else {
            refillInfo.setText(getString(R$string.cashier_refill_wait, amount, (info.secondsLeft + 59) / 60));
        }
        refillButton.setEnabled(info.secondsLeft == 0);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
