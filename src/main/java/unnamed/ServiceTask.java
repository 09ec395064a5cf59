package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 17: the table asked for the buy-in of the user's seat; the amount is paid in.
 */
public class ServiceTask implements Runnable {
    public final int kind;
    public final GameFragment fragment;
    public final long amount;

    public ServiceTask(int kind, GameFragment fragment, long amount) {
        this.kind = kind;
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void run() {
        IGameService session = fragment.tableSession;
        if (session == null) {
            return;
        }
        try {
            session.addBuyIn(fragment.tableId, amount);
        } catch (RemoteException e) {
            Log.w("ServiceTask", "Can't add the buy-in", e);
        }
    }
}
