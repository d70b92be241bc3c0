/*
 * Provides bidirectional, read-only list iteration over positions 0 to size-1 using a single
 * cursor. Subclasses only supply elementAt, while this class handles bounds and cursor movement.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ReadOnlyListIterator {
    public final int size;
    public int index;

    /**
     * Called by next and previous only with positions from 0 to size-1.
     */
    public abstract Object elementAt(int i);

    public IndexedListIterator(int i, int i2) {
        super();
        // The start cursor may equal size, leaving the iterator at the end. For example, size 3
        // accepts start positions 0 to 3, and 4 or -1 throws.
        if (i2 < 0 || i2 > i) {
            throw new IndexOutOfBoundsException(IndexMessages.badPositionIndex(i2, i, "index"));
        }
        this.size = i;
        this.index = i2;
    }

    @Override // unnamed.ReadOnlyListIterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // unnamed.ReadOnlyListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor and then advances it, while previous moves back first.
        // As a result, calling next and then previous yields the same element twice.
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override // unnamed.ReadOnlyListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // unnamed.ReadOnlyListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // unnamed.ReadOnlyListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrement happens before the read, so hasPrevious guarding index > 0 keeps the read at 0
        // or above.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override // unnamed.ReadOnlyListIterator
    public final int previousIndex() {
        return this.index - 1;
    }
}
