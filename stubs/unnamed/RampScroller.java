// Plain stand-in for appcompat's AutoScrollHelper.ClampedScroller, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class RampScroller {
    public long startTime;
    public long stopTime;
    public long lastUpdateTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocity;

    public float getValueAt(long currentTime) {
        return 0;
    }
}
