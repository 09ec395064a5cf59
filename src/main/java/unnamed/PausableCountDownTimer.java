package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused and resumed: onTick every interval with the
 * time left, onFinish when none is left, onCancel when cancelled.
 */
public abstract class PausableCountDownTimer {
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private long endTime;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running)
                return;
            millisLeft = endTime - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                running = false;
                millisLeft = 0;
                onFinish();
                return;
            }
            onTick(millisLeft);
            if (running)
                handler.postDelayed(this, Math.min(interval, millisLeft));
        }
    };

    public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisLeft = millisInFuture;
        this.interval = countDownInterval;
    }

    public final void start() {
        resume();
    }

    public final void pause() {
        if (!running)
            return;
        running = false;
        handler.removeCallbacks(tick);
        millisLeft = Math.max(0, endTime - SystemClock.elapsedRealtime());
    }

    public final void resume() {
        if (running || millisLeft <= 0)
            return;
        running = true;
        endTime = SystemClock.elapsedRealtime() + millisLeft;
        handler.post(tick);
    }

    public final void cancel() {
        running = false;
        handler.removeCallbacks(tick);
        onCancel();
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public abstract void onCancel();
}
