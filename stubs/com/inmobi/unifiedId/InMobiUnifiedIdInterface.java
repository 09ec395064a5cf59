// Plain stand-in for InMobi (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
