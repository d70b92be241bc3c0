/*
 * Iterator over exactly one value, which may be null. hasNext turns false after the first next(),
 * and any later next() throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleValueIterator
extends ReadOnlyIterator<Object> {
    public boolean done;
    public final Object value;

    public SingleValueIterator(Object object) {
        this.value = object;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.value;
    }
}
