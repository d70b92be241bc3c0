/*
 * Iterates over the positions of non-null entries in list.items and yields each index as a
 * NumberValue. hasNext only scans forward from position without moving it. next moves position
 * just past the index it returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the indices of the non-null items, returned as numbers.
 */
public final class NonNullIterator implements Iterator<NumberValue> {

    public final ArrayValue2 list;

    public int position;

    public NonNullIterator(final ArrayValue2 list) {
        this.list = list;
        this.position = 0;
    }

    @Override public boolean hasNext() {
        // Does not advance, so repeated calls rescan the same null entries.
        for (int i = position; i < list.items.size(); i++) {
            if (list.items.get(i) != null) {
                return true;
            }
        }
        return false;
    }

    @Override public NumberValue next() {
        // Fails fast once position has passed the end of the list.
        if (position >= list.items.size()) throw new NoSuchElementException();
        for (int i = position; i < list.items.size(); i++) {
            ArrayList items = list.items;
            if (items.get(i) != null) {
                position = i;
                // Stores the found index, then increments it. For items [null, a, b] starting at
                // 0, next returns 1.0 and leaves position at 2.
                return new NumberValue((double) position++);
            }
        }
        throw new NoSuchElementException();
    }

    @Override public void remove() {
        throw new UnsupportedOperationException();
    }
}
