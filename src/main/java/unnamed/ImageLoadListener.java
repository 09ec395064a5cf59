package unnamed;

/**
 * Told while an image view loads its image.
 */
public interface ImageLoadListener {
    void showProgress();

    void hideProgress();
}
