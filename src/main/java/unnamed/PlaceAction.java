package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BKGameFragment;

/**
 * A step of a seat's redeal reveal: with a text, the combination is announced on the table;
 * with a next step, the revealed hand is put away and the next step runs.
 */
public class PlaceAction implements Runnable {
    public final GamePlaceView place;
    public final BKGameFragment fragment;
    public final String text;
    public final Runnable next;

    public PlaceAction(GamePlaceView place, BKGameFragment fragment, String text) {
        this.place = place;
        this.fragment = fragment;
        this.text = text;
        this.next = null;
    }

    public PlaceAction(GamePlaceView place, BKGameFragment fragment, Runnable next) {
        this.place = place;
        this.fragment = fragment;
        this.text = null;
        this.next = next;
    }

    @Override
    public void run() {
        if (text != null) {
            fragment.showToast(text);
            return;
        }
        place.redealingHand.removeAllViews();
        place.redealingHand.setVisibility(View.GONE);
        place.redealingCombination.setText(null);
        if (next != null) {
            next.run();
        }
    }
}
