// Plain stand-in for androidx.appcompat (an AAR, not served as a jar): the activity side of the compat delegate, told that an action mode finished.
package unnamed;

public interface CompatActivity {
    void onSupportActionModeFinished(ActionModeHandle mode);
}
