package unnamed;

/**
 * Receives the gift taken (an IGiftInfo), or null when there was none to take.
 */
public interface GiftCallback {
    void onGiftResult(Object result);
}
