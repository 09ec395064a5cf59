/*
 * Iterates a delegate that the caller assigns after construction, with behavior chosen by kind.
 * Kind 0 yields map entries, wraps any entry whose value is a LazyValue in an EntryWrapper, and
 * supports remove. Any other kind casts each element to String and rejects remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class WrappingIterator implements Iterator {
    /**
     * Must be assigned before first use, or hasNext throws NullPointerException.
     */
    public Iterator delegate;
    public final int kind;

    public WrappingIterator(int i) {
        this.kind = i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                if (entry.getValue() instanceof LazyValue) {
                    EntryWrapper wrapper = new EntryWrapper();
                    wrapper.entry = entry;
                    entry = wrapper;
                }
                return entry;
            default:
                return (String) this.delegate.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.delegate.remove();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
