// Plain stand-in for BidMachine's pending ad load (not served) under the name a merged class gives
// it: AdCacheEntry (the app's unnamed.AdCacheEntry is a different class, a format and its
// source). It holds the cache, the request's key and the loaded result.
package io.bidmachine;

public class AdCacheEntry {
    public Object cache;
    public Object requestInfo;
    public Object result;
}
