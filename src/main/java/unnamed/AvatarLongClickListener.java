package unnamed;

import android.view.View;

/**
 * A long press on a seat's avatar shows the player's nick on the table.
 */
public class AvatarLongClickListener implements View.OnLongClickListener {
    public final GamePlaceView place;

    public AvatarLongClickListener(GamePlaceView place) {
        this.place = place;
    }

    @Override
    public boolean onLongClick(View v) {
        place.fragment.showToast(place.nickView.getText());
        return true;
    }
}
