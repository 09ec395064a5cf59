package unnamed;

import android.os.IInterface;

/**
 * The service that loads users' avatars and the server's images for the image views. The views
 * keep it; nothing here calls it yet.
 */
public interface ImageService extends IInterface {
}
