package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Opens a table the user picked: comes up to it off the main thread (asking for its password
 * when the table wants one), then opens the table screen on its active-table index, or tells
 * why the table could not be opened. A newer open cancels the one before.
 */
public final class TableController implements Runnable {
    public final ITableInfo tableInfo;
    public final Activity activity;
    public final IGameService gameService;
    public final String password;
    public final boolean requestToEnter;
    public volatile boolean cancelled;

    public TableController(ITableInfo tableInfo, Activity activity, IGameService gameService, String password, boolean requestToEnter) {
        this.tableInfo = tableInfo;
        this.activity = activity;
        this.gameService = gameService;
        this.password = password;
        this.requestToEnter = requestToEnter;
    }

    public static TableController open(TableController previous, ITableInfo tableInfo, Activity activity,
            IGameService gameService, String password, boolean requestToEnter) {
        if (previous != null) {
            previous.cancelled = true;
        }
        TableController controller = new TableController(tableInfo, activity, gameService, password, requestToEnter);
        new Thread(controller, "TableController").start();
        return controller;
    }

    @Override
    public void run() {
        long tableId = ((ProtoHolder) tableInfo.proto).id;
        IOperationResult result = null;
        try {
            if (password != null) {
                result = gameService.checkTablePassword(tableId, password);
            }
            if (password == null || TableServiceClient.isResultOk(result)) {
                result = gameService.buyIn(0, tableId, requestToEnter);
            }
            if (result != null && result.passwordRequired && !cancelled) {
                IOperationResult passwordResult = TableServiceClient.requestTablePassword(tableId, activity, gameService);
                if (passwordResult == null) {
                    return;
                }
                result = TableServiceClient.isResultOk(passwordResult)
                        ? gameService.buyIn(0, tableId, requestToEnter) : passwordResult;
            }
        } catch (RemoteException e) {
            Log.w("TableController", "Can't come up to table #" + tableId, e);
        }
        final IOperationResult outcome = result;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A screen that has closed meanwhile (the pending invitation's) still opens the
                // table; only a newer open cancels it.
                if (cancelled) {
                    return;
                }
                if (TableServiceClient.isResultOk(outcome)) {
                    activity.startActivity(ActionIntents.createIntent("ACTION_OPEN_ACTIVE_TABLE").putExtra("activeTableIndex", 0));
                } else {
                    Player status = outcome != null ? (Player) outcome.proto : null;
                    String reason = status != null && status.hasMessage ? status.message : "";
                    UiUtils.makeToast(activity, activity.getString(R$string.cash_tables_list_open_table_failed, reason), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
