// Plain stand-in for androidx.appcompat (an AAR, not served as a jar): TintTypedArray over the platform TypedArray.
package unnamed;

public class StyledAttributes {
    public final android.content.res.TypedArray array;

    public StyledAttributes(android.content.res.TypedArray array) {
        this.array = array;
    }

    public static StyledAttributes obtain(android.content.Context context, android.util.AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new StyledAttributes(context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    public android.graphics.drawable.Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
