// Plain stand-in for com.handmark.pulltorefresh.library (Android-PullToRefresh, an AAR not served as a jar): the base of a pull-to-refresh view wrapping its refreshable view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public PullToRefreshBase(Context context) {
        super(context);
    }
}
