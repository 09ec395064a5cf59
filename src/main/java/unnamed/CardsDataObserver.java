package unnamed;

import android.database.DataSetObserver;

import com.renlano.client.android.app.activities.CardsLayout;

/**
 * Rebuilds a cards layout when its adapter's cards change (kind 1).
 */
public class CardsDataObserver extends DataSetObserver {
    public final CardsLayout layout;
    public final int kind;

    public CardsDataObserver(CardsLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        layout.dataSetChanged = true;
        layout.requestLayout();
        layout.invalidate();
    }

    @Override
    public void onInvalidated() {
        onChanged();
    }
}
