package unnamed;

import android.os.IInterface;

/**
 * The service of the session user's relations to other users, kept by the users lists for their
 * rows; nothing here calls it yet.
 */
public interface RelationshipsService extends IInterface {
}
