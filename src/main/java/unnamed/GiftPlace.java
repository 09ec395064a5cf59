package unnamed;

import android.view.View;

/**
 * A gift flying to a seat: its view on the table and the controller that flies it.
 */
public class GiftPlace {
    public GiftAnimationController controller;
    public int placeNumber;
    public View view;
}
