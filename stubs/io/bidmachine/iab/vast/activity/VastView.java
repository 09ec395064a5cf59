// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine.iab.vast.activity;

public class VastView {
    public String b;
    public java.util.LinkedList<Integer> U;
    public int V;
    public float W;
    public Listener m;

    public void o(Object error) {
    }

    public interface Listener {
        void i(float percent, int passedSeconds, int totalSeconds);
    }
}
