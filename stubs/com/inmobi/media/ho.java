// Plain stand-in for InMobi (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.inmobi.media;

import com.inmobi.media.core.config.models.AdConfig;

public class ho {
    public static void a(AdConfig.WebAssetCacheConfig config, ho target, android.content.Context context) {
    }
}
