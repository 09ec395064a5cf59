package unnamed;

/**
 * A seat as the gift animations see it: the seat and the gift flying there, if any.
 */
public class PlaceState {
    public PlaceView place;
    public GiftPlace gift;
}
