package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * The countdowns of a seat or of the table by timer type: each ticks every second to its end and
 * tells the listeners when it starts, ticks and stops.
 */
public class SeatManager {
    public final IntMap items = new IntMap();
    public final ArrayList listeners = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** A running countdown. */
    public final class Countdown implements Runnable {
        public final int type;
        public final long duration;
        public final long endTime;

        Countdown(int type, long elapsed, long duration) {
            this.type = type;
            this.duration = duration;
            this.endTime = SystemClock.uptimeMillis() + duration - elapsed;
        }

        public long left() {
            return Math.max(0L, endTime - SystemClock.uptimeMillis());
        }

        @Override
        public void run() {
            long left = left();
            for (Object listener : new ArrayList(listeners)) {
                ((TimerEventCallback) listener).onTimerTick(type, left, duration);
            }
            if (left > 0) {
                handler.postDelayed(this, Math.min(1000L, left));
            } else {
                stopTimer(type);
            }
        }
    }

    /** Starts (or restarts) the countdown of a type, elapsed of duration milliseconds gone. */
    public void startTimer(int type, int elapsed, int duration) {
        removeItem(type);
        Countdown countdown = new Countdown(type, elapsed, duration);
        items.put(type, countdown);
        for (Object listener : new ArrayList(listeners)) {
            ((TimerEventCallback) listener).onTimerStarted(type, countdown.left(), duration);
        }
        handler.postDelayed(countdown, Math.min(1000L, Math.max(1L, countdown.left())));
    }

    /** Stops the countdown of a type; the listeners hear it even when none ran. */
    public void stopTimer(int type) {
        removeItem(type);
        for (Object listener : new ArrayList(listeners)) {
            ((TimerEventCallback) listener).onTimerStopped(type);
        }
    }

    /** Drops the countdown of a type without telling anyone. */
    public void removeItem(int type) {
        Countdown countdown = (Countdown) items.get(type);
        if (countdown != null) {
            handler.removeCallbacks(countdown);
        }
        items.remove(type);
    }
}
