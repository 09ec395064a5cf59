/*
 * Holds the fill and stroke paints, style, clip and mask references used while rendering SVG
 * content, with a copy constructor for duplicating a state. The default constructor sets up both
 * paints with identical flags, hinting and default typeface, differing only in fill versus stroke
 * style, and starts from the default style.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgRenderState {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public SvgStyle style;
    public boolean antiAliased;
    public boolean dirty;
    public SvgBox clipRef;
    public SvgBox maskRef;
    public boolean visible;

    public SvgRenderState() {
        fillPaint = new Paint();
        fillPaint.setFlags(193);
        fillPaint.setHinting(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface(Typeface.DEFAULT);

        strokePaint = new Paint();
        strokePaint.setFlags(193);
        strokePaint.setHinting(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTypeface(Typeface.DEFAULT);

        style = SvgStyle.getDefaultStyle();
    }

    /**
     * The paints are new Paint copies and non-null boxes are rebuilt through SvgBox's copy
     * constructor; null boxes stay null.
     */
    public SvgRenderState(SvgRenderState other) {
        this.antiAliased = other.antiAliased;
        this.dirty = other.dirty;
        this.fillPaint = new Paint(other.fillPaint);
        this.strokePaint = new Paint(other.strokePaint);
        if (other.clipRef != null) {
            this.clipRef = new SvgBox(other.clipRef);
        }
        if (other.maskRef != null) {
            this.maskRef = new SvgBox(other.maskRef);
        }
        this.visible = other.visible;

        try {
            // If cloning fails, the copy falls back to the default style and the error is logged
            // instead of thrown.
            this.style = (SvgStyle) other.style.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            this.style = SvgStyle.getDefaultStyle();
        }
    }
}
