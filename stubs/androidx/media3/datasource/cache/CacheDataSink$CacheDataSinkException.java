// Plain stand-in for androidx.media3's CacheDataSink.CacheDataSinkException (not served as a jar), a top-level class of its binary name as the code imports it.
package androidx.media3.datasource.cache;

import java.io.IOException;

public class CacheDataSink$CacheDataSinkException extends IOException {
}
