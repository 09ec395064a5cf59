// Plain stand-in for myTarget (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.target.nativeads;

import com.my.target.l;
import com.my.target.m;
import com.my.target.o7;

public class NativeAdLoader {
    public void a(l loader, o7 result, m adapter) {
    }
}
