package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns binders that the services' callers hand over back into their listeners.
 */
public final class BinderUtil {
    private BinderUtil() {}

    /**
     * The listener behind a binder of this process. The services and their listeners live in the
     * app's own process (see BinderServiceProxy), so a binder of another process gives null, as
     * does a null binder.
     */
    public static TournamentListener asTournamentListener(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(TournamentListener.DESCRIPTOR);
        return local instanceof TournamentListener ? (TournamentListener) local : null;
    }
}
