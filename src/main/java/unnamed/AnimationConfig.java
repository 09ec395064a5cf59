/*
 * Immutable animation setting that always holds a 200 ms duration and its own decelerate
 * interpolator; equals and hashCode both use the two fields.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class AnimationConfig {
    public final long durationMs;
    public final TimeInterpolator interpolator;

    /**
     * Each instance builds a new DecelerateInterpolator, so whether two configs are equal depends
     * on how UiUtils.areEqual compares two separate interpolator objects.
     */
    public AnimationConfig() {
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        this.durationMs = 200L;
        this.interpolator = decelerateInterpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationConfig)) {
            return false;
        }
        AnimationConfig animationConfig = (AnimationConfig) obj;
        if (this.durationMs != animationConfig.durationMs) {
            return false;
        }
        return UiUtils.areEqual(this.interpolator, animationConfig.interpolator);
    }

    @Override
    public final int hashCode() {
        long duration = this.durationMs;
        // The standard long hash of the duration (high and low 32 bits XORed) is multiplied by 31
        // and added to the interpolator's hash; for 200 ms that gives 6200 plus the interpolator
        // hash.
        return this.interpolator.hashCode() + (((int) (duration ^ (duration >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationConfig(durationMs=" + this.durationMs + ", interpolator=" + this.interpolator + ")";
    }
}
