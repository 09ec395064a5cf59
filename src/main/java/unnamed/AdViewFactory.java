package unnamed;

/**
 * Makes the ad view of a fullscreen ad screen; the screens of this SDK build show the view their
 * ad inflated, so none has one.
 */
public interface AdViewFactory {
}
