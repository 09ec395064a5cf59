/*
 * Callbacks driven by a clock: ticks, timed events, and an advance step that reports success.
 */
package unnamed;

public interface TimerCallback {

    void onTick(long instant);

    boolean tryAdvance(FrameClock callback, long elapsedTime);

    void onEvent(int eventType, long instant);

}
