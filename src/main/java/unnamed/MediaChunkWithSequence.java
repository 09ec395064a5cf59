package unnamed;

/** Abstract superclass for a media chunk that has a sequence number. */
public abstract class MediaChunkWithSequence extends ChunkBase  {
    public final long sequenceNumber;

    /**
     * @param sequenceNumber The sequence number of the data in this chunk, or -1 if unset.
     */
    public MediaChunkWithSequence(
            DataSpecHandle dataSpec,
            DataSourceHandle dataSource,
            io.bidmachine.media3.common.b trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long sequenceNumber) {
        super(dataSpec, dataSource, 1, trackFormat, trackSelectionReason,
                trackSelectionData, startTimeUs, endTimeUs);
        // trackFormat must not be null. A null throws NullPointerException, but only after the
        // superclass constructor has already run with it.
        java.util.Objects.requireNonNull(trackFormat);
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Returns sequence number of the next chunk.
     *
     * @return The sequence number of the next chunk, or -1 if this chunk's
     *     sequence number is -1.
     */
    public long nextSequenceNumber() {
        // An unset sequence number (-1) stays unset rather than becoming 0.
        if (sequenceNumber == -1L)
            return -1L;

        return sequenceNumber + 1;
    }

    public abstract boolean isLastSegment();
}
