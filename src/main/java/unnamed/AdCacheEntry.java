/*
 * Immutable pair of an ad source and a format; the constructor takes the source first.
 */
package unnamed;

public final class AdCacheEntry {
    public final io.bidmachine.media3.common.b format;
    public final AdSource source;

    public AdCacheEntry(AdSource source, io.bidmachine.media3.common.b adFormat) {
        this.format = adFormat;
        this.source = source;
    }
}
