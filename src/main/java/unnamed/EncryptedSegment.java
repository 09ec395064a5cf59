/*
 * Segment record that adds two final boolean flags to BaseSegment; all other constructor values go
 * to the superclass unchanged and in the same order.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public final class EncryptedSegment extends BaseSegment {
    public final boolean isPrimary;
    public final boolean isLast;

    public EncryptedSegment(
            String url,
            MediaSegment segment,
            long duration,
            int index,
            long startTime,
            DrmInitData drmInitData,
            String keyUri,
            String iv,
            long offset,
            long length,
            boolean marked,
            boolean isPrimary,
            boolean isLast) {
        super(url, segment, duration, index, startTime, drmInitData, keyUri, iv, offset, length, marked);
        // Both flags are fixed at construction and never change.
        this.isPrimary = isPrimary;
        this.isLast = isLast;
    }
}
