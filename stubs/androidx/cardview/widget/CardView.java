// Plain stand-in for androidx.cardview (an AAR, not served as a jar): a FrameLayout with the padding rectangles (e, d) and the padding setter (a).
package androidx.cardview.widget;

public class CardView extends android.widget.FrameLayout {
    public final android.graphics.Rect e = new android.graphics.Rect();
    public final android.graphics.Rect d = new android.graphics.Rect();

    public CardView(android.content.Context context) {
        super(context);
    }

    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
