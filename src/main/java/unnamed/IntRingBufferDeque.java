/*
 * Ring buffer built on RingBufferBase whose newest element is read as an int: getValue returns it,
 * and addToLast appends a new element equal to it plus a delta. Both run while holding the buffer
 * object's lock, so reading the newest slot and appending are one step for other code that takes
 * the same lock.
 */
package unnamed;

public final class IntRingBufferDeque extends RingBufferBase implements ValueProvider {

	@Override
	public final Object getValue() {
		synchronized (this) {
			Object[] tmp = this.buffer;
			// The newest element sits one before startIndex plus the span (headIndex() +
			// bufferSize - startIndex). Masking with length - 1 wraps that position into the
			// array, which holds only for a power-of-two length. Example: startIndex 6 plus a span
			// of 3, minus 1, gives 8, which in an 8-slot array is slot 0.
			long lastElempos = startIndex + (int) (headIndex() + bufferSize - startIndex) - 1;
			Object last = tmp[(int) lastElempos & (tmp.length - 1)];

			return ((Number) last).intValue();
		}
	}

	public final void addToLast(int delta) {
		synchronized (this) {
			Object[] tmp = this.buffer;
			long lastElempos = startIndex + (int) (headIndex() + bufferSize - startIndex) - 1;
			Object last = tmp[(int) lastElempos & (tmp.length - 1)];
			// The newest element is not changed in place; a new one is appended. With a newest
			// value of 5 and a delta of 2, the buffer gains a 7 and keeps the 5.
			append(((Number) last).intValue() + delta);
		}
	}

	public IntRingBufferDeque(int initialCapacity, int maxCapacity, OverflowStrategy overflow) {
		super(initialCapacity, maxCapacity, overflow);
	}

}
