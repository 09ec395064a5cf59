package unnamed;

/**
 * Where an ad of the ad SDK stands.
 */
public enum AdState {
    NOT_LOADED,
    LOADING,
    LOADED,
    SHOWING
}
