/*
 * Supplies ActivityOptions built by ActivityOptions.makeBasic, which sets no custom launch
 * animation.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsFactory {
   public static ActivityOptions makeBasicOptions() {
      return ActivityOptions.makeBasic();
   }
}
