/*
 * Posts runnables to a handler bound to the main looper; class initialization fails with
 * NullPointerException if there is no main looper.
 */
package unnamed;

import android.os.Looper;

import java.util.Objects;

public abstract class MainThreadExecutor {
    public static final Handler2 MAIN_HANDLER = new Handler2(Objects.requireNonNull(Looper.getMainLooper()));

    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
