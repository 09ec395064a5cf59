/*
 * Metadata entry that holds only an MP4 alternate group id: populate adds nothing to the builder
 * and both embedded accessors return null, so the id is reachable only through groupId and
 * toString. Equality and hash code depend solely on groupId.
 */
package unnamed;

/**
 * Metadata entry holding an MP4 alternate group id.
 */
public final class Mp4AlternateGroupInfo implements MetadataEntry {

    public final int groupId;

    public Mp4AlternateGroupInfo(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public final void populate(MetadataBuilder builder) {
    }

    @Override
    public final byte[] getEmbeddedBytes() {
        return null;
    }

    @Override
    public final io.bidmachine.media3.common.b getEmbeddedType() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mp4AlternateGroupInfo)) {
            return false;
        }
        Mp4AlternateGroupInfo other = (Mp4AlternateGroupInfo) o;
        return this.groupId == other.groupId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, which keeps it consistent with equals.
        return groupId;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + groupId;
    }
}
