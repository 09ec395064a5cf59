// Plain stand-in for androidx.appcompat's ListPopupWindow (not served as a jar): the platform's ListPopupWindow.
package androidx.appcompat.widget;

import android.content.Context;

public class ListPopupWindow extends android.widget.ListPopupWindow {
    public ListPopupWindow(Context context) {
        super(context);
    }
}
