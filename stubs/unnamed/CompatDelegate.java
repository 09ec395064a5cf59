// Plain stand-in for androidx.appcompat (an AAR, not served as a jar): the fields of the compat delegate that the action mode code touches.
package unnamed;

public class CompatDelegate {
    public Object actionModePopup;
    public android.view.Window window;
    public Runnable showActionModePopup;
    public android.view.View actionModeView;
    public ViewAnimation fadeAnim;
    public Object appCompatCallback;
    public ActionModeHandle actionMode;
    public android.view.ViewGroup subDecor;

    public void refreshBackCallback() {
    }
}
