package unnamed;

/**
 * The device's location sent with an ad request; accuracy in metres.
 */
public final class GeoPoint {
    public double latitude;
    public double longitude;
    public float accuracy;
}
