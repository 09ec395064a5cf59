// Plain stand-in for BidMachine's init state, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class InitState {
    public java.util.List entries;
    public long retryDelayMs;
    public io.bidmachine.AdapterSectionList callback;
    public InitRetryTask retryTask;
    public AdProcess adProcess;

    public static class AdProcess {
        public void eventFinish(io.bidmachine.TrackEventType type, io.bidmachine.AdsType adsType, EventContext context, EventCallback error) {
        }
    }
}
