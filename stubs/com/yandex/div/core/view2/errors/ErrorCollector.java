// Plain stand-in for Yandex DivKit (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.yandex.div.core.view2.errors;

public class ErrorCollector {
}
