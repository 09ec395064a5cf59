// Plain stand-in for androidx.media3's Chunk, renamed into the unnamed package (not served as a jar): the chunk's values as given.
package unnamed;

public abstract class ChunkBase {
    public final DataSpecHandle dataSpec;
    public final DataSourceHandle dataSource;
    public final int type;
    public final io.bidmachine.media3.common.b trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;

    public ChunkBase(DataSpecHandle dataSpec, DataSourceHandle dataSource, int type, io.bidmachine.media3.common.b trackFormat,
            int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSpec = dataSpec;
        this.dataSource = dataSource;
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
