/*
 * Adapts an iterator of strings so that each element comes out wrapped in a StringValue2; hasNext
 * and remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public final class StringWrapperIterator implements Iterator {
	public final Iterator delegate;

	public StringWrapperIterator(Iterator iterator) {
		this.delegate = iterator;
	}

	@Override
	public final boolean hasNext() {
		return this.delegate.hasNext();
	}

	@Override
	public final Object next() {
		return new StringValue2((String) this.delegate.next());
	}

	@Override
	public final void remove() {
		this.delegate.remove();
	}
}
