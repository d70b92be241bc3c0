/*
 * Base for list iterators that cannot change their list: add, set and remove all throw
 * UnsupportedOperationException, so subclasses supply only traversal.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void removeUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        // removeUnsupported always throws, so the line after it is never reached.
        removeUnsupported();
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
