// Plain stand-in for androidx.appcompat (an AAR, not served as a jar): the platform Activity
// (through androidx.activity's ComponentActivity, as in androidx).
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends ComponentActivity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
