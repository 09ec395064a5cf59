package unnamed;

/**
 * Told when a countdown reaches zero.
 */
public interface TimerListener {
    void onTimeIsOver();
}
