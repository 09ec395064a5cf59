package unnamed;

/**
 * Told when an image view starts and stops loading its image.
 */
public interface ImageLoadListener {
    void showProgress();

    void hideProgress();
}
