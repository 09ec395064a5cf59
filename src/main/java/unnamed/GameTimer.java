package unnamed;

import android.os.Bundle;

/**
 * A countdown of a table or a seat as the server runs it: the time left when it was last
 * (re)started, when that was, its full duration, and whether it runs.
 */
public class GameTimer {
    public final TimerType type;
    public long leftMillis;
    public long startTime;
    public long duration;
    public boolean running;

    public GameTimer(TimerType type) {
        this.type = type;
    }

    /** The time left now. */
    public long millisUntilFinished() {
        return running ? Math.max(0L, leftMillis - (System.currentTimeMillis() - startTime)) : leftMillis;
    }

    /** Stops the countdown where it is. */
    public void stop() {
        leftMillis = millisUntilFinished();
        running = false;
    }

    /** Writes the timer under "timerType" and its name, for example "timerTypePARTY". */
    public void writeTo(Bundle bundle) {
        Bundle timer = new Bundle();
        timer.putBoolean("timerIsStarted", running);
        timer.putLong("timerDuration", duration);
        timer.putLong("timerMillisUntilFinished", millisUntilFinished());
        bundle.putBundle("timerType" + type.name(), timer);
    }
}
