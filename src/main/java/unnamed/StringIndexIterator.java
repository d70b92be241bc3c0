package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields each index of owner.value as a decimal string wrapped in StringWrapper, not the
 * characters themselves: "abc" gives "0", "1", "2".
 */
public final class StringIndexIterator implements Iterator {
    public final StringWrapper owner;
    public int index;

    public StringIndexIterator(StringWrapper stringWrapper) {
        this.owner = stringWrapper;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.owner.value.length();
    }

    @Override
    public final Object next() {
        if (this.index < this.owner.value.length()) {
            return new StringWrapper(String.valueOf(this.index++));
        }
        throw new NoSuchElementException();
    }
}
