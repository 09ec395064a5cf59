package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

/**
 * Shows a changed total in the cashier's header, read from the balance that told the change:
 * kind 0 the JM total, kind 1 the chips total.
 */
public final class ChipsUpdateTask implements Runnable {
    public final CashierActivity activity;
    public final Object sender;
    public final int kind;

    public ChipsUpdateTask(CashierActivity activity, Object sender, int kind) {
        this.activity = activity;
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void run() {
        BalanceTracker balance = (BalanceTracker) sender;
        if (kind == 0)
            activity.setJmTotal(balance.jmTotal);
        else
            activity.setChipsTotal(balance.chipsTotal);
    }
}
