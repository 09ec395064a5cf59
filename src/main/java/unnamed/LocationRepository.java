package unnamed;

/**
 * The location use case's source (also called LocationSource). The fused location client keeps
 * the last location itself, so there is nothing here to read from.
 */
public final class LocationRepository {
}
