// Plain stand-in for androidx.work's SettableFuture, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ResultFuture {
    public Object value;

    public boolean set(Object value) {
        return false;
    }

    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
    }
}
