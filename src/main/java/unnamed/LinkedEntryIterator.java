/*
 * Walks the entry chain of a LinkedEntryMap from the entry after its header sentinel back round to
 * the header, yielding values or whole entries depending on kind. Every step compares the map's
 * modCount with the count taken at construction and raises a concurrent-modification error on a
 * mismatch. remove deletes the last returned entry through the map and then takes the new count,
 * so only changes made outside this iterator trip the check.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedEntryIterator implements Iterator {

	public LinkedEntry next;
	public LinkedEntry lastReturned;
	public int expectedModCount;
	public final LinkedEntryMap owner;
	public final int kind;

	public LinkedEntryIterator(LinkedEntryMap owner, int kind) {
		this.kind = kind;
		this.owner = owner;
		// The header is a sentinel, not an entry, so the walk starts after it and hasNext stops
		// when next comes back to it. When header.after is the header itself, there are no
		// elements.
		next = owner.header.after;
		lastReturned = null;
		expectedModCount = owner.modCount;
	}

	@Override
	public final boolean hasNext() {
		return next != owner.header;
	}

	// kind 1 yields the entries' values, any other kind the entries themselves
	@Override
	public Object next() {
		switch (kind) {
		case 1: {
			LinkedEntry e = nextEntry();
			return e.value;
		}
		default: {
			return nextNode();
		}
		}
	}

	public final LinkedEntry nextEntry() {
		LinkedEntry e = next;
		if (e != owner.header) {
			if (owner.modCount == expectedModCount) {
				// The cursor moves on before returning, so removing the returned entry does not
				// lose the position.
				next = e.after;
				lastReturned = e;
				return e;
			} else {
				ConcurrencyErrors.throwConcurrentModification();
				return null;
			}
		}
		IteratorErrors.throwNoSuchElement();
		return null;
	}

	@Override
	public final void remove() {
		LinkedEntry p = lastReturned;
		if (p != null) {
			owner.removeEntry(p, true);
			// Clearing lastReturned makes a second remove without a next in between fail with an
			// illegal-state error.
			lastReturned = null;
			// Taking the new count keeps this iterator's own removal from tripping the check on
			// the next call.
			expectedModCount = owner.modCount;
		} else {
			IteratorErrors.throwIllegalState();
		}
	}

	public final Object nextNode() {
		return nextEntry();
	}
}
