// Plain stand-in for the Facebook SDK (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.facebook.appevents.codeless;

public class CodelessMatcher {
    public static void a(CodelessMatcher matcher) {
    }
}
