package unnamed;

/**
 * Where a place's user is: on the place.
 */
public enum PlaceType {
    ON_PLACE
}
