// Plain stand-in for androidx.media3's Cue, renamed into the unnamed package (not served as a jar): the cue's text and alignment (the other layout values are not kept).
package unnamed;

import android.text.Layout;

public final class TextCue {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;

    public TextCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, android.graphics.Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize,
            float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        this.text = text;
        this.textAlignment = textAlignment;
    }
}
