// Plain stand-in for AppLovin's Google adapter reward listener, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class RewardHolder {
    public Listener listener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
