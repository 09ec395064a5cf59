/*
 * Sequential list view over delegate: iteration wraps the delegate's iterator in
 * TransformingIterator with transformer, while size, isEmpty and removeRange go straight to
 * delegate. Removing a range therefore removes those elements from the underlying list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class TransformingList extends AbstractSequentialList implements Serializable {
	private static final long serialVersionUID = 0;
	public final List delegate;
	public final Transformer transformer;

	public TransformingList(List delegate, Transformer transformer) {
		// delegate must be non-null; transformer is not checked.
		this.delegate = Objects.requireNonNull(delegate);
		this.transformer = transformer;
	}

	public final ListIterator listIterator(int index) {
		return new TransformingIterator(this, delegate.listIterator(index), 1);
	}

	public final boolean isEmpty() {
		return delegate.isEmpty();
	}

	public final void removeRange(int fromIndex, int toIndex) {
		delegate.subList(fromIndex, toIndex).clear();
	}

	public final int size() {
		return delegate.size();
	}
}
