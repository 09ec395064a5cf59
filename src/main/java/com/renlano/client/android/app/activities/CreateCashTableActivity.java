/*
 * Loads the table-creation parameters for the current game through a loader and turns them into
 * editable IGeneralizedParameters. The loader is started only after the service binds, and only
 * while no parameters are held, so a later rebind does not fetch them again. A failed or null load
 * shows a toast and finishes the activity. onResult handles the create-table reply: on success it
 * shows a toast and finishes, and on failure it shows the server's status message. Subclasses
 * supply the screen itself.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.helpers.AsyncTaskLoaderHelper;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.ArrayList;

import unnamed.AppServiceInterface;
import unnamed.CreateTableReply;
import unnamed.ParameterRecord;
import unnamed.ResultCallback;
import unnamed.ResultCode;
import unnamed.TableCreationParametersReply;
import unnamed.TableParamsLoader;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class CreateCashTableActivity extends BaseAppServiceActivity implements
        LoaderManager.LoaderCallbacks, ResultCallback {
    public static final int          DEFAULT_VALUE = 0;

    /**
     * Null until the first successful load; onServiceBound uses the null value to decide whether
     * to start loading.
     */
    public ArrayList<IGeneralizedParameters>  genParams;

    public final boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View progressView = findViewById(android.R.id.progress);
        if (progressView != null) {
            // The progress view is shown without animation while the parameters are awaited.
            ViewUtils.setVisibleAnimated(progressView, true, false);
        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        TableParamsLoader tableParamsLoader = new TableParamsLoader(this);
        // The filter is null, and the game id comes from the app; if getGameService throws,
        // gameService stays unset.
        tableParamsLoader.gameId = app.getGameId();
        tableParamsLoader.filter = null;
        try {
            tableParamsLoader.gameService = appService.getGameService();
        } catch (RemoteException e) {
        }
        return tableParamsLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        ITableCreationParameterResponse parameterResponse = (ITableCreationParameterResponse) data;
        // The response is handed to the retaining helper so it can be restored instead of loading
        // again.
        AsyncTaskLoaderHelper.retainFragment(this, loader, parameterResponse);
        if (parameterResponse == null
                || ((TableCreationParametersReply) parameterResponse.proto).status.code != ResultCode.OK) {
            UiUtils.makeToast(
                    this,
                    getResources().getText(R$string.create_cash_table_cant_receive_creation_params),
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        ArrayList<IGeneralizedParameters> tgp = new ArrayList<IGeneralizedParameters>();
        // Each ParameterRecord in the reply becomes one IGeneralizedParameters, in the reply's
        // order.
        for (ParameterRecord pr : ((TableCreationParametersReply) parameterResponse.proto).parameters) {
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
    public final synchronized void onServiceBound(AppServiceInterface service) {
        super.onServiceBound(service);
        if (genParams == null) {
            View progressView = findViewById(android.R.id.progress);
            if (progressView != null) {
                ViewUtils.setVisibleAnimated(progressView, true, false);
            }
            AsyncTaskLoaderHelper.initOrRestoreLoader(this, 0, null, this);
        }
    }

    @Override
    public final void onResult(Object data) {
        ICreateTableResponse response = (ICreateTableResponse) data;
        String responseStr;
        if (response != null
                && ((CreateTableReply) response.proto).status.code == ResultCode.OK) {
            responseStr = getString(R$string.create_cash_table_success);
            finish();
        } else {
            responseStr = getString(R$string.create_cash_table_err,
                    response != null ? ((CreateTableReply) response.proto).status.message : "");
        }
        UiUtils.makeToast(this, responseStr, Toast.LENGTH_LONG).show();
    }

    public void setGenParams(ArrayList<IGeneralizedParameters> genParams) {
        // The choices saved under this key (by the create button) are restored into the fresh list.
        ParameterModelHelper.restoreValues(preferences, genParams, "create_cash_table_gen_params");
        this.genParams = genParams;
    }
}
