package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

/**
 * One card flight over the table: from a view (or a rectangle at fromX, fromY in window
 * coordinates) to the centre of another view (or toX, toY in window coordinates), scaled by scaleX, scaleY on the way,
 * after startDelay. The flying card shows card face up when faceUp, else cardBack; flip turns it
 * over in flight. cardView, when given, is the card that lands: it stays hidden until then.
 */
public class AnimationParams {
    public View fromView;
    public int fromX;
    public int fromY;
    public int fromWidth;
    public int fromHeight;
    public View toView;
    public int toX;
    public int toY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public int startDelay;
    public Card card;
    public boolean faceUp;
    public boolean flip;
    public Drawable cardBack;
    public CardView cardView;
    public TimeInterpolator interpolator;

    public AnimationParams copy() {
        AnimationParams p = new AnimationParams();
        p.fromView = fromView;
        p.fromX = fromX;
        p.fromY = fromY;
        p.fromWidth = fromWidth;
        p.fromHeight = fromHeight;
        p.toView = toView;
        p.toX = toX;
        p.toY = toY;
        p.scaleX = scaleX;
        p.scaleY = scaleY;
        p.startDelay = startDelay;
        p.card = card;
        p.faceUp = faceUp;
        p.flip = flip;
        p.cardBack = cardBack;
        p.cardView = cardView;
        p.interpolator = interpolator;
        return p;
    }
}
