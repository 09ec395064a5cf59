// Plain stand-in for androidx.core (an AAR, not served as a jar): ViewCompat.requestApplyInsets over the platform call.
package unnamed;

public final class InsetsCompat {
    public static void requestApplyInsets(android.view.View view) {
        view.requestApplyInsets();
    }
}
