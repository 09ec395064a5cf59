package unnamed;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * Shows a smile's drawable in place of its text; kind 1 aligns it to the text baseline.
 */
public class SmileSpan extends ImageSpan {
    public SmileSpan(Context context, int resourceId, int kind) {
        super(context, resourceId, kind == 1 ? ImageSpan.ALIGN_BASELINE : ImageSpan.ALIGN_BOTTOM);
    }
}
