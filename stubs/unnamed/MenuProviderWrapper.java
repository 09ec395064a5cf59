// Plain stand-in for androidx.core's MenuHostHelper entry, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class MenuProviderWrapper {
    public Delegate delegate;

    public interface Delegate {
        void onPrepareMenu(MenuModel menu);
    }
}
