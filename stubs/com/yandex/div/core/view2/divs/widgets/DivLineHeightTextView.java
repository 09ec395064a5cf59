// Plain stand-in for Yandex DivKit (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.yandex.div.core.view2.divs.widgets;

public class DivLineHeightTextView {
    public static void f(DivLineHeightTextView view) {
    }
}
