// Plain stand-in for Yandex DivKit (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.yandex.div.internal.widget.tabs;

public class TabTitlesLayoutView {
    public interface OnScrollChangedListener {
        void onScrolled();
    }
}
