// Plain stand-in for the merged class ObjectWrapper.kt until it joins the build (another issue brings it in): the members the table screen names, with its game branch.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BKGameFragment;

public class ObjectWrapper {
    public Object paramObject;

    public ObjectWrapper() {
    }

    /** Does nothing without a game service; on RemoteException the change is logged and not applied. */
    public void setAutoMovesLocal(boolean enabled) {
        BKGameFragment fragment = (BKGameFragment) paramObject;
        IGameService service = fragment.tableSession;
        if (service != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putBoolean("automoveslocal", enabled);
                service.sendTableEvent(bundle, 1, fragment.tableId);
            } catch (RemoteException e) {
                Log.w("v32", "Can't perform human action");
            }
        }
    }
}
