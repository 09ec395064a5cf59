// Plain stand-in for Google datatransport's scheduler init task, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class InitTask {
    public com.google.android.datatransport.runtime.ChatPresenter presenter;
}
