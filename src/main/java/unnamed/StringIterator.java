/*
 * Read-only iterator over a ReadOnlyStringList. It forwards hasNext and next to an iterator of the
 * list's delegate, taken at construction, and refuses removal.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator<String> delegate;

    public StringIterator(ReadOnlyStringList readOnlyStringList) {
        this.delegate = readOnlyStringList.delegate.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal always throws, so the list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (String) this.delegate.next();
    }
}
