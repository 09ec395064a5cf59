package unnamed;

import android.location.Location;

/**
 * Receives what the ad SDK learns about the device: the advertising id or the last location.
 */
public interface DeviceInfoListener {
    default void onAdIdReceived(String adId) {
    }

    default void onGeolocationReceived(Location location) {
    }
}
