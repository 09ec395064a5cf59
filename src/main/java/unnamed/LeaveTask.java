package unnamed;

import android.util.Log;

/**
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
        GameEventMessage event = (GameEventMessage) argument;
        Log.i("LeaveTask", "invitation from " + event.nick + " to table #" + event.tableId);
    }
}
