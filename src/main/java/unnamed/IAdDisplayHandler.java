/*
 * Contract for a display handler that is set up through init and setCallback, with
 * boolean-returning prepare, expand, collapse and openChild, plus update and close.
 */
package unnamed;

import android.content.Context;

public interface IAdDisplayHandler {
    void close(DisplayHost displayHost, boolean z);

    void setCallback(DisplayCallback callback);

    boolean prepare();

    boolean collapse(DisplayItem item);

    boolean openChild(ChildDisplayHost childHost);

    boolean expand(DisplayItem item);

    void init(Context context, DisplayHost displayHost);

    void update();
}
