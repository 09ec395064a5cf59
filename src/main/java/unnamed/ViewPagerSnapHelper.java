/*
 * Keeps a ViewPager2 reference and leaves the choice of snap view to its superclass.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends androidx.recyclerview.widget.n {
   public final ViewPager2 pager;

   public ViewPagerSnapHelper(ViewPager2 pager) {
      super();
      this.pager = pager;
   }

   /**
    * Returns whatever the superclass finds for this layout manager.
    */
   public final View findSnapView(androidx.recyclerview.widget.v layoutManager) {
      Object dragState = this.pager.o.b;
      return super.findSnapView(layoutManager);
   }
}
