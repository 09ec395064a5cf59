package unnamed;

/**
 * Implements Marker and adds no fields or methods.
 */
public final class EmptyMarker implements Marker {
}
