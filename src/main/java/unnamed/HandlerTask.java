/*
 * Pairs a Handler with a HandlerCallback and a posted flag, and doesn't set the flag itself.
 */
package unnamed;

import android.os.Handler;

public final class HandlerTask {
    public final HandlerCallback callback;
    public final Handler handler;

    public boolean posted;

    public HandlerTask(Handler handler, HandlerCallback callback) {
        super();
        this.handler = handler;
        this.callback = callback;
    }
}
