/*
 * Walks every element of the first iterator, then every element of the second, as one sequence
 * that does not support removal.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ChainedIterator(NonNullIterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        Iterator it = this.first;
        // The first is drained before the second is read; elements of the second must be
        // ScriptValue instances or the cast throws.
        return it.hasNext() ? ((NonNullIterator) it).next() : (ScriptValue) this.second.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
