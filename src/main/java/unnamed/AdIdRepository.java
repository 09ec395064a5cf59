package unnamed;

import android.content.Context;

/**
 * Where the advertising id comes from.
 */
public interface AdIdRepository {
    String getAdvertisingId(Context context);
}
