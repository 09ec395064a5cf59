package unnamed;

/**
 * Kind 1: ends a gift's flight at once: its view leaves the table and its seat is free.
 */
public class PlaceTask implements Runnable {
    public final GiftPlace gift;
    public final int kind;

    public PlaceTask(GiftPlace gift, int kind) {
        this.gift = gift;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (gift.view != null) {
            gift.view.animate().cancel();
            gift.controller.container.removeView(gift.view);
            gift.view = null;
        }
        PlaceState state = (PlaceState) gift.controller.places.get(gift.placeNumber);
        if (state != null && state.gift == gift) {
            state.gift = null;
        }
    }
}
