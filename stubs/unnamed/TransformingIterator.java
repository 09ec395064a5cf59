// Plain stand-in for Guava's TransformingListIterator, renamed into the unnamed package (Guava's is package-private): iterates the list's delegate and passes each element through the list's transformer; it cannot add or set.
package unnamed;

import java.util.ListIterator;

public final class TransformingIterator implements ListIterator {
    public final TransformingList list;
    public final ListIterator delegate;
    public final int kind;

    public TransformingIterator(TransformingList list, ListIterator delegate, int kind) {
        this.list = list;
        this.delegate = delegate;
        this.kind = kind;
    }

    public boolean hasNext() { return delegate.hasNext(); }
    public Object next() { return list.transformer.apply(delegate.next()); }
    public boolean hasPrevious() { return delegate.hasPrevious(); }
    public Object previous() { return list.transformer.apply(delegate.previous()); }
    public int nextIndex() { return delegate.nextIndex(); }
    public int previousIndex() { return delegate.previousIndex(); }
    public void remove() { delegate.remove(); }
    public void set(Object value) { throw new UnsupportedOperationException(); }
    public void add(Object value) { throw new UnsupportedOperationException(); }
}
