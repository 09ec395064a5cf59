// Plain stand-in for androidx.activity's ComponentActivity (an AAR, not served as a jar): the
// platform Activity, the base of the AppCompatActivity stand-in as in androidx.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
