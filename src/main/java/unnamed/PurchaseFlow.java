package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One purchase at the first of its prices through a payment service (options: the screen that
 * buys). Waiters wait on lock: for prices to be set, and for the payment service's answer.
 * Run as a task (off the main thread) it waits for the prices, starts the purchase on the main
 * thread (TaskRunnable kind 8, whose DelegatingCallback kind 6 writes the answer and wakes it) and
 * gives whether the purchase was paid.
 */
public final class PurchaseFlow implements Callable<Object> {
    public final Object lock = new Object();
    public final BillingManager paymentService;
    public final Object options;
    public List prices;

    public PurchaseFlow(BillingManager paymentService, Object options) {
        this.paymentService = paymentService;
        this.options = options;
    }

    @Override
    public Object call() throws InterruptedException {
        boolean[] completed = new boolean[1];
        synchronized (lock) {
            while (prices == null)
                lock.wait();
            if (prices.isEmpty())
                return Boolean.FALSE;
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(8, this, completed));
            lock.wait();
        }
        return completed[0];
    }
}
