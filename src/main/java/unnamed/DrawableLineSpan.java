/*
 * Paints the drawable behind each text line across the full width from left to right, with its top
 * placed by MathUtils.centeredPosition within the line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.LineBackgroundSpan;

public final class DrawableLineSpan implements LineBackgroundSpan {
	public Drawable drawable;

    public final void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNumber) {
		Drawable drawable = this.drawable;
		int intrinsicHeight = drawable.getIntrinsicHeight();
		int height = bottom - top;
		// The drawable's height is capped at the line height, so a tall drawable is squeezed to
		// fit the line instead of spilling past it.
		int drawableHeight = Math.min(intrinsicHeight, height);
		int drawableTop = MathUtils.centeredPosition(height, drawableHeight, 2, top);
		drawable.setBounds(left, drawableTop, right, drawableHeight + drawableTop);
		drawable.draw(canvas);
    }

}
