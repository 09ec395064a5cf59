package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.CardView;

/**
 * Kind 0: where a card flight of an AnimationQueue lands. The flying card leaves the table layout
 * and the card it stood for (if any) shows.
 */
public class BuddyItemClickListener {
    public final int kind;
    public final Object target;

    public BuddyItemClickListener(AnimationQueue queue) {
        this.kind = 0;
        this.target = queue;
    }

    public void land(View flyer, CardView landed) {
        AnimationQueue queue = (AnimationQueue) target;
        queue.layout.removeView(flyer);
        if (landed != null) {
            landed.setVisibility(View.VISIBLE);
        }
    }
}
