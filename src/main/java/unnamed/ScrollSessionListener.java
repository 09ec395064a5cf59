package unnamed;

import android.os.Bundle;

/**
 * This interface allows clients to get notified of scroll observer events.
 */
public interface ScrollSessionListener {
    void onSessionEnded(boolean isAdClicked, Bundle params);

    void onVerticalScrollEvent(boolean isClicked, Bundle params);

    /**
     * Called with the scroll percentage when the greatest value seen so far rises.
     */
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle params);
}
