// Plain stand-in for myTarget (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.my.target;

import android.content.Context;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;

public class j7 {
    public static void a(String url, NativeBanner banner, Context context) {
    }

    public static void a(String url, NativePromoBanner banner, Context context) {
    }
}
