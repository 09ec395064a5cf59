// Plain stand-in for appcompat's MenuBuilder.Callback, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, android.view.MenuItem item);
    void onMenuModeChange(MenuModel menu);
}
