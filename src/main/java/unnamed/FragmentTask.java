package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.CashTablesListActivity;

/**
 * Kind 24: fetches the game service for the tables list fragment once AppService is bound.
 */
public final class FragmentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final AppServiceInterface service;

    public FragmentTask(int kind, Object target, AppServiceInterface service) {
        this.kind = kind;
        this.target = target;
        this.service = service;
    }

    @Override
    public void run() {
        try {
            ((CashTablesListActivity.CashTablesListFragment) target).pendingRequest = service.getGameService();
        } catch (RemoteException e) {
            Log.w("FragmentTask", "Can't get the game service", e);
        }
    }
}
