// Plain stand-in for BidMachine's init retry, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class InitRetryTask implements Runnable {
    @Override
    public void run() {
    }
}
