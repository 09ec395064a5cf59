package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
  /**
   * Forwards both arguments straight to EdgeEffect.onPull. No API-level check happens here.
   */
  public static void pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
    edgeEffect.onPull(deltaDistance, displacement);
  }
}
