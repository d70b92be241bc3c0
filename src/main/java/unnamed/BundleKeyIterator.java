/*
 * Read-only iterator over the keys of the map held in the given zzbb's field a. The key iterator
 * is taken once, in the constructor. hasNext and next forward to it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbb;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public final Iterator<String> keyIterator;

    public BundleKeyIterator(zzbb bundle) {
        this.keyIterator = bundle.a.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public Object next() {
        return (String) this.keyIterator.next();
    }

    /**
     * Throwing here keeps callers from removing keys of the underlying map through this iterator.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
