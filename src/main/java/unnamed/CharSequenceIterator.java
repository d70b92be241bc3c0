/*
 * Walks a StringWrapper one character at a time and wraps each character in a new StringWrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the characters of a StringWrapper, returning each one as its own StringWrapper.
 */
public final class CharSequenceIterator implements Iterator {
    public final StringWrapper source;
    /**
     * Index of the next character to return; for a value "ab", next yields "a" and then "b", after
     * which hasNext is false and next throws.
     */
    public int position;

    public CharSequenceIterator(StringWrapper source) {
        this.source = source;
        this.position = 0;
    }

    @Override
    public boolean hasNext() {
        return position < (source).value.length();
    }

    @Override
    public Object next() {
        if (position >= (source).value.length()) {
            throw new NoSuchElementException();
        }
        return new StringWrapper(String.valueOf((source).value.charAt(position++)));
    }
}
