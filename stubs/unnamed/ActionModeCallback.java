// Plain stand-in for androidx.appcompat (an AAR, not served as a jar): the callback of an action mode; nothing starts an action mode.
package unnamed;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeHandle mode, android.view.MenuItem item);
    boolean onCreateActionMode(ActionModeHandle mode, android.view.Menu menu);
    boolean onPrepareActionMode(ActionModeHandle mode, android.view.Menu menu);
    void onDestroyActionMode(ActionModeHandle mode);
}
