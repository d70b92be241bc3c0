package unnamed;

import java.util.NoSuchElementException;

/**
 * This class provides a skeletal implementation of the {@code ListIterator}
 * interface across a fixed number of elements that may be retrieved by
 * position.
 */
public abstract class BoundedListIterator2 extends ReadOnlyListIterator {
  public final int size;
  public int index;

  public BoundedListIterator2(int size, int position) {
    // position may equal size, which puts the cursor after the last element. The valid range is 0
    // to size inclusive.
    if (position < 0 || position > size) {
      throw new IndexOutOfBoundsException(ViewUtils2.badPositionIndex(position, size, "index"));
    }
    this.size = size;
    this.index = position;
  }

  /**
   * Receives only indexes from 0 to size - 1.
   */
  public abstract Object elementAt(int index);

  @Override public final boolean hasNext() {
    return index < size;
  }

  @Override public final boolean hasPrevious() {
    return index > 0;
  }

  @Override public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Returns the element at the old cursor, then advances. previous() decrements first, so next()
    // followed by previous() returns the same element.
    return elementAt(index++);
  }

  @Override public final int nextIndex() {
    return index;
  }

  @Override public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return elementAt(--index);
  }

  @Override public final int previousIndex() {
    return index - 1;
  }

}
