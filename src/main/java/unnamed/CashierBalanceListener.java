package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

/**
 * The cashier's listener on the balance service; kind tells which screen it serves.
 */
public final class CashierBalanceListener implements BalanceListener {
    public final Object target;
    public final int kind;

    public CashierBalanceListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBalanceChanged(Object sender, String balanceId) {
        switch (kind) {
            case 0:
                ((CashierActivity) target).onBalanceChanged(sender, balanceId);
                break;
        }
    }
}
