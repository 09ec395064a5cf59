package unnamed;

import android.content.DialogInterface;

/**
 * A dialog that tells its host screen when it is dismissed.
 */
public interface DismissListenerHost {
    void setDismissListener(DialogInterface.OnDismissListener listener);
}
