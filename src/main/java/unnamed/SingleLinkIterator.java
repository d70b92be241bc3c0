/*
 * Read-only iterator that walks a chain from a start element, asking the subclass for each
 * successor through nextOf until that yields null.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class SingleLinkIterator<T> extends ReadOnlyIterator<T> {
    public T current;

    public SingleLinkIterator(T t) {
        this.current = t;
    }

    public abstract com.google.common.cache.b nextOf(Object current);

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final T next() {
        T t = this.current;
        if (t != null) {
            // The held element is returned after advancing, so a null start gives an empty
            // iteration.
            this.current = (T) nextOf(t);
            return t;
        }
        throw new NoSuchElementException();
    }
}
