/*
 * A read-only view over a LazyStringList. Element reads, size and raw elements go to the delegate,
 * and iterators wrap this view. addByteString throws, as do AbstractList's default add, set and
 * remove. The delegate is held, not copied, so changes made through it show in this view.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzhf;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class UnmodifiableLazyStringList
extends AbstractList
implements RandomAccess,
LazyStringList {
    public final LazyStringList delegate;

    public UnmodifiableLazyStringList(LazyStringList lazyStringList) {
        this.delegate = lazyStringList;
    }

    @Override
    public final void addByteString(zzhf byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int n2) {
        // Requires the delegate to be a LazyStringArrayList; any other implementation fails the
        // cast.
        return ((LazyStringArrayList)this.delegate).get(n2);
    }

    @Override
    public final Iterator iterator() {
        return new LazyStringIterator(this);
    }

    @Override
    public final ListIterator listIterator(int n2) {
        return new LazyStringListIterator(this, n2);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // The view is already read-only, so it returns itself rather than a new wrapper.
        return this;
    }

    @Override
    public final List getUnderlyingList() {
        return this.delegate.getUnderlyingList();
    }

    @Override
    public final Object getRaw(int n2) {
        return this.delegate.getRaw(n2);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
