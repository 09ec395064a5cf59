/*
 * Immutable pair of a time in microseconds and a position, with value equality over both and a
 * shared ZERO constant.
 */
package unnamed;

public final class PlaybackPosition {
    public final long position;
    public final long timeUs;
    public static final PlaybackPosition ZERO = new PlaybackPosition(0L, 0L);

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return StringBuilders.appendAndClose(sb, this.position, "]");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class; since the class is final, this matches an instanceof test.
        if (obj != null && PlaybackPosition.class == obj.getClass()) {
            PlaybackPosition playbackPosition = (PlaybackPosition) obj;
            if (this.timeUs == playbackPosition.timeUs && this.position == playbackPosition.position) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits, so values that differ only above
        // bit 31 hash alike.
        return (int) this.timeUs * 31 + ((int) this.position);
    }

    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
