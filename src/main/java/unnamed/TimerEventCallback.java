package unnamed;

/**
 * Hears the timers of a SeatManager by type (TimerType numbers).
 */
public interface TimerEventCallback {
    void onTimerStarted(int timerType, long millisUntilFinished, long totalTimeMillis);

    void onTimerTick(int timerType, long millisUntilFinished, long totalTimeMillis);

    void onTimerStopped(int timerType);
}
