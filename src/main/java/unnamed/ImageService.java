package unnamed;

import android.os.IInterface;

/**
 * Gives the pictures (avatars) of users; the avatar views hold it while the screen is bound.
 */
public interface ImageService extends IInterface {
}
