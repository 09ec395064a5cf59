package unnamed;

import android.animation.TypeEvaluator;

/**
 * Turns the score switch's moves, given in heights of the score view (1, 0, -1), into pixels.
 */
public class PositionEvaluator implements TypeEvaluator<Float> {
    public final GamePlaceView place;

    public PositionEvaluator(GamePlaceView place) {
        this.place = place;
    }

    @Override
    public Float evaluate(float fraction, Float start, Float end) {
        float heights = start + (end - start) * fraction;
        return heights * place.scoresSwitcher.getHeight();
    }
}
