/*
 * Adapts an iterator of String by wrapping each element in a new StringWrapper. hasNext forwards
 * to the delegate, and a non-String element throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class StringMappingIterator implements Iterator {

    public final Iterator delegate;

    public StringMappingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return new StringWrapper((String) delegate.next());
    }
}
