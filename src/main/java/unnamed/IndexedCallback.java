package unnamed;

/**
 * Kind 11: a seat's score changed; the seat is laid out again for the new text.
 */
public class IndexedCallback implements Runnable {
    public final GamePlaceView place;
    public final int kind;

    public IndexedCallback(GamePlaceView place, int kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public void run() {
        place.placeContainer.requestLayout();
    }
}
