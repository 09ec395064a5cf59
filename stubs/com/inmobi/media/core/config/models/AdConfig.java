// Plain stand-in for InMobi (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
