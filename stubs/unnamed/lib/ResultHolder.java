// Plain stand-in for a library's result cache (renamed into the unnamed package by the optimizer,
// its own package unknown) under the name a merged class gives it: ResultHolder (the app's own
// ResultHolder is unnamed.ResultHolder, a different class). It computes and keeps nothing.
package unnamed.lib;

import unnamed.ResultKey;

public class ResultHolder {
    public final Object lock = new Object();
    public Object pending;

    public Object compute(ResultKey key) {
        return null;
    }

    public void onMissing() {
    }

    public void store(ResultKey key, Object value) {
    }

    public void notifyUpdated() {
    }
}
