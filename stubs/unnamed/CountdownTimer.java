// Plain stand-in for BidMachine's CloseableLayout countdown, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class CountdownTimer {
    public long elapsedMillis;
    public long durationMillis;
    public float skipThreshold;
}
