package unnamed;

import android.content.Context;
import android.text.style.TextAppearanceSpan;

/**
 * A span that styles text with a text-appearance style resource.
 */
public final class TextAppearanceStyle extends TextAppearanceSpan {
    public final int kind;

    public TextAppearanceStyle(Context context, int styleId, int kind) {
        super(context, styleId);
        this.kind = kind;
    }
}
