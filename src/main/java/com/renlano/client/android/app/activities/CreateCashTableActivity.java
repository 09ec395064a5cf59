package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppServiceInterface;
import unnamed.CashTableCallback;
import unnamed.CreateTableResult;
import unnamed.LoaderHelper;
import unnamed.ParameterRecord;
import unnamed.PreferencesUtils;
import unnamed.ResultCode;
import unnamed.TableParamsLoader;
import unnamed.TableParamsResult;
import unnamed.UiUtils;
import unnamed.ViewUtils;

/**
 * Base screen for creating a cash table. It loads the creation parameters for the current game,
 * stores them, and reports the create-table result.
 */
public abstract class CreateCashTableActivity extends BaseAppServiceActivity implements
        LoaderManager.LoaderCallbacks, CashTableCallback {
    public static final int          DEFAULT_VALUE = 0;

    public ArrayList<IGeneralizedParameters>  genParams;

    @Override
    public final boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress indicator shows from the start until the parameters arrive.
        View progressView = findViewById(android.R.id.progress);
        if (progressView != null) {
            ViewUtils.setVisibleAnimated(progressView, true, false);
        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        TableParamsLoader tableParamsLoader = new TableParamsLoader(this);
        tableParamsLoader.gameId = app.getGameId();
        tableParamsLoader.filter = null;
        try {
            // On RemoteException the loader is returned without a game service.
            tableParamsLoader.gameService = appService.getGameService();
        } catch (RemoteException e) {
        }
        return tableParamsLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        ITableCreationParameterResponse parameterResponse = (ITableCreationParameterResponse) data;
        LoaderHelper.finishLoader(this, loader, parameterResponse);
        // A null response or a non-OK status shows a toast and closes the screen, because a table
        // cannot be created without parameters.
        if (parameterResponse == null
                || ((TableParamsResult) parameterResponse.proto).status.code != ResultCode.OK) {
            UiUtils.makeToast(
                    this,
                    getResources().getText(R.string.create_cash_table_cant_receive_creation_params),
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        ArrayList<IGeneralizedParameters> tgp = new ArrayList<IGeneralizedParameters>();
        // Each ParameterRecord is wrapped one-to-one, keeping the server's order.
        for (ParameterRecord pr : (List<ParameterRecord>) ((TableParamsResult) parameterResponse.proto).parameters) {
            IGeneralizedParameters igp = new IGeneralizedParameters(pr);
            tgp.add(igp);
        }
        setGenParams(tgp);
        View progressView = findViewById(android.R.id.progress);
        if (progressView != null) {
            ViewUtils.setVisibleAnimated(progressView, false, true);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final synchronized void onServiceConnected(AppServiceInterface service) {
        super.onServiceConnected(service);
        // Loads only while genParams is unset, so a reconnect after a successful load does not
        // start another load. This method is synchronized.
        if (genParams == null) {
            View progressView = findViewById(android.R.id.progress);
            if (progressView != null) {
                ViewUtils.setVisibleAnimated(progressView, true, false);
            }
            LoaderHelper.initLoader(this, this);
        }
    }

    @Override
    public final void onCreateTableResponse(Object data) {
        ICreateTableResponse response = (ICreateTableResponse) data;
        String responseStr;
        // Success closes the screen and still shows its toast. A null response formats the error
        // message with empty text.
        if (response != null
                && ((CreateTableResult) response.proto).status.code == ResultCode.OK) {
            responseStr = getString(R.string.create_cash_table_success);
            finish();
        } else {
            responseStr = getString(R.string.create_cash_table_err,
                    response != null ? ((CreateTableResult) response.proto).status.errorText : "");
        }
        UiUtils.makeToast(this, responseStr, Toast.LENGTH_LONG).show();
    }

    public void setGenParams(ArrayList<IGeneralizedParameters> genParams) {
        // Persisted to preferences under this key before the field is replaced.
        PreferencesUtils.putList(preferences, genParams, "create_cash_table_gen_params");
        this.genParams = genParams;
    }
}
