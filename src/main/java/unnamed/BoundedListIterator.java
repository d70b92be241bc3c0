/*
 * A two-way list iterator whose cursor index sits between elements, ranging over 0 to size;
 * subclasses supply getElement to fetch the value at a position. For example, with size 3 and
 * index 3, hasNext is false, and previous returns getElement(2) and leaves index at 2.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class BoundedListIterator extends ListIteratorBase {

    public final int size;
    public int index;

    public BoundedListIterator(int size, int index) {
        // index equal to size is allowed and places the cursor after the last element; any value
        // outside 0..size is rejected before a field is set.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(em6.Q(index, size, "index"));
        }
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getElement(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getElement(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    public abstract Object getElement(int index);
}
