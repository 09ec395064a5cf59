package unnamed;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * Shows a suit's icon in place of a card's suit letter (kind 1: on the text baseline).
 */
public class SuitIconSpan extends ImageSpan {
    public SuitIconSpan(Context context, int iconResId, int kind) {
        super(context, iconResId, kind == 1 ? ImageSpan.ALIGN_BASELINE : ImageSpan.ALIGN_BOTTOM);
    }
}
