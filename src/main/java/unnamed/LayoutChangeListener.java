package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BKGameFragment;

/**
 * Kind 0: when the table is laid out, its cell size becomes the table's scale, and the card
 * holders that size their cards by it hear the new scale.
 */
public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BKGameFragment fragment;
    public final int kind;

    public LayoutChangeListener(BKGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float scale = fragment.tableLayout.cellSize;
        if (scale > 0 && scale != fragment.tableScale) {
            fragment.tableScale = scale;
            for (Object holder : fragment.tableStates) {
                ((CardLayoutCallback) holder).setScale(scale);
            }
        }
    }
}
