package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * The one quick-game join that may be in progress: the listener that waits for its result.
 */
public final class QuickGameJoinState {
    public volatile Object resultListener;

    /** Gives up the join in progress, telling its listener nothing was found. */
    public synchronized boolean cancel() {
        QuickGameJoinResultListener listener = (QuickGameJoinResultListener) resultListener;
        resultListener = null;
        if (listener != null) {
            try {
                listener.onQuickGameResult(false);
            } catch (RemoteException e) {
                Log.w("QuickGameJoinState", "Error when cancelling the quick game join", e);
            }
        }
        return true;
    }

    /** Forgets the join in progress (the connection is gone). */
    public synchronized void reset() {
        resultListener = null;
    }
}
