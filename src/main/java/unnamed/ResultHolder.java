package unnamed;

import java.util.ArrayList;

/**
 * Loads results on a background thread, one load per pending request: a handler that asks for a
 * result already being loaded joins that request. When the load ends, every handler of the
 * request is given the result (onLoaded) or told there is none (onRemoved).
 */
public abstract class ResultHolder {
    public final ArrayList pending = new ArrayList();

    /** Runs on the background thread; null when there is no result. */
    public abstract Object load(ResultKey key);

    public abstract void onLoaded(ResultKey key, Object value);

    public abstract void onRemoved(ResultKey key);

    /** The pending request equal to the given one, or null. */
    public synchronized ResultKey findPendingRequest(ResultKey key) {
        int index = pending.indexOf(key);
        return index < 0 ? null : (ResultKey) pending.get(index);
    }

    public void addRequest(final ResultKey key, Object handler) {
        synchronized (this) {
            int index = pending.indexOf(key);
            if (index >= 0) {
                ((ResultKey) pending.get(index)).handlers.add(handler);
                return;
            }
            key.handlers.add(handler);
            pending.add(key);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object value = load(key);
                synchronized (ResultHolder.this) {
                    pending.remove(key);
                }
                if (value != null)
                    onLoaded(key, value);
                else
                    onRemoved(key);
            }
        }, "ResultHolder").start();
    }

    /** Stops the handler waiting for the given request, or for any request when key is null. */
    public synchronized void removeHandler(ResultKey key, Object handler) {
        for (int i = 0; i < pending.size(); i++) {
            ResultKey pendingKey = (ResultKey) pending.get(i);
            if (key == null || pendingKey.equals(key))
                pendingKey.handlers.remove(handler);
        }
    }
}
