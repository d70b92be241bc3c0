/*
 * Iterator base whose next call boxes the byte returned by b(). It refuses remove and leaves
 * hasNext to subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class dte implements Iterator {
    public abstract byte b();

    @Override
    public final Object next() {
        return Byte.valueOf(b());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
