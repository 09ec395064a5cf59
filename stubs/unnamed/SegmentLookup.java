// Plain stand-in for androidx.media3's DashSegmentIndex, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface SegmentLookup {
    long getTimeUs(long segmentNum);
    long getDurationUs(long segmentNum, long periodDurationUs);
    SegmentUri getSegmentUri(long segmentNum);
    long getSegmentNum(long timeUs, long periodDurationUs);
    long getFirstSegmentNum();
    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);
    long getSegmentCount(long periodDurationUs);
    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);
    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);
    boolean isExplicit();
}
