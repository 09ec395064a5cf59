/*
 * Wraps caption text, alignment and layout values in a TextCue and pairs it with a caller-supplied
 * int position; both are fixed at construction.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionCue {
    public static final ItemComparator DEFAULT_INSTANCE = new ItemComparator(8);
    public final TextCue cue;
    public final int position;

    public CaptionCue(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean z, int i3, int i4) {
        // i3 reaches the cue only when z is true; otherwise a fixed constant takes its place.
        int i5 = z ? i3 : -16777216;
        TextCue textCue = new TextCue(spannableStringBuilder, alignment, null, null, f, 0, i, f2, i2, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, z, i5, Integer.MIN_VALUE, 0.0f);
        this.cue = textCue;
        this.position = i4;
    }
}
