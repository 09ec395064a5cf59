package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps a view's content out from under the system bars by padding it with their insets.
 */
public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public WindowInsetsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
