package unnamed;

/**
 * The ad server's error answer to an ad request.
 */
public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
