package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 19: the user leaves the table of a game fragment (target) through the game service
 * (argument): the service stands him up and stops watching the table, then the table screen
 * closes.
 * Kind 20: an invitation to a table from another player. It is shown by the pending dialogs of
 * the app service, which are not in the build yet; until then it is only logged.
 */
public final class LeaveTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LeaveTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 19) {
            GameFragment fragment = (GameFragment) target;
            try {
                ((IGameService) argument).resetTable(fragment.tableId);
            } catch (RemoteException e) {
                Log.w("LeaveTask", "Can't leave the table " + fragment.tableId, e);
            }
            final Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                });
            }
            return;
        }
        GameEventMessage event = (GameEventMessage) argument;
        Log.i("LeaveTask", "invitation from " + event.nick + " to table #" + event.tableId);
    }
}
