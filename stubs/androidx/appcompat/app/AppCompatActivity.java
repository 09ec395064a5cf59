// Plain stand-in for androidx.appcompat (an AAR, not served as a jar): the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
