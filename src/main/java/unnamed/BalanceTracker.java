package unnamed;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The session user's balance as the server last told it (the money channel): chips, JM, bonus
 * chips and the ticket of that state. It keeps the session user's totals up to date and tells its
 * listeners which balance changed. While updates are disabled the changes are kept and told
 * when they are enabled again.
 */
public final class BalanceTracker {
    public final BaseApplication app;
    /** -1 until the server has told the balance. */
    public long chipsTotal = -1;
    public long jmTotal = -1;
    public long bonusChips;
    public String ticket;
    public boolean updatesEnabled = true;
    public final ArrayList<BalanceListener> listeners = new ArrayList<BalanceListener>();
    public final LinkedHashSet<String> pendingChanges = new LinkedHashSet<String>();

    public BalanceTracker(BaseApplication app) {
        this.app = app;
    }

    public synchronized void addBalanceListener(BalanceListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public synchronized void removeBalanceListener(BalanceListener listener) {
        listeners.remove(listener);
    }

    public void setUpdatesEnabled(boolean enabled) {
        synchronized (this) {
            updatesEnabled = enabled;
        }
        if (enabled)
            notifyPending();
    }

    /** Applies a balance the server sent; each total that changed is told to the listeners. */
    public void setBalance(MoneyBalance balance) {
        synchronized (this) {
            if (balance.chips != chipsTotal)
                pendingChanges.add("totalchips");
            if (balance.jm != jmTotal)
                pendingChanges.add("totaljm");
            chipsTotal = balance.chips;
            jmTotal = balance.jm;
            bonusChips = balance.bonusChips;
            ticket = balance.ticket;
        }
        UserSession user = app.getUserInfo();
        if (user != null) {
            synchronized (app) {
                user.chips = balance.chips;
                user.jm = balance.jm;
            }
        }
        notifyPending();
    }

    public void notifyPending() {
        ArrayList<String> changed;
        ArrayList<BalanceListener> targets;
        synchronized (this) {
            if (!updatesEnabled || pendingChanges.isEmpty())
                return;
            changed = new ArrayList<String>(pendingChanges);
            pendingChanges.clear();
            targets = new ArrayList<BalanceListener>(listeners);
        }
        for (String balanceId : changed)
            for (BalanceListener listener : targets)
                listener.onBalanceChanged(this, balanceId);
    }
}
