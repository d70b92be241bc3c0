/*
 * Read-only list view over a LazyStringSource. Reads, size and raw access pass straight to the
 * delegate, adding bytes throws UnsupportedOperationException, and a request for an unmodifiable
 * view returns this same object. Mutators inherited from AbstractList are not overridden, so they
 * throw UnsupportedOperationException as well.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class ReadOnlyStringList extends AbstractList implements LazyStringSource, RandomAccess {
    public final LazyStringSource delegate;

    public ReadOnlyStringList(LazyStringSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addBytes(zzhm zzhm) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // The cast makes a non-string element from the delegate throw ClassCastException here,
        // while getRaw returns the same element without a cast.
        return (String) delegate.get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new StringListIterator(this, i);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final LazyStringSource getUnmodifiableView() {
        return this;
    }

    @Override
    public final Object getRaw(int i) {
        return delegate.getRaw(i);
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }
}
