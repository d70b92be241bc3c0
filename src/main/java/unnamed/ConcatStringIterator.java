/*
 * Yields every Integer from the first iterator as its decimal string, then every String from the
 * second, each wrapped in a StringWrapper, so the second iterator is not read until the first is
 * exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatStringIterator implements Iterator<StringWrapper> {
    public final Iterator<Integer> first;
    public final Iterator<String> second;

    public ConcatStringIterator(Iterator<Integer> it, Iterator<String> it2) {
        this.first = it;
        this.second = it2;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final StringWrapper next() {
        Iterator<Integer> it = this.first;
        if (it.hasNext()) {
            return new StringWrapper(it.next().toString());
        }
        Iterator<String> iterator = this.second;
        if (iterator.hasNext()) {
            return new StringWrapper(iterator.next());
        }
        // Reached only when both iterators are exhausted, which matches hasNext() returning false.
        throw new NoSuchElementException();
    }
}
