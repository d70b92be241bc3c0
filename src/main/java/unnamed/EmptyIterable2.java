/*
 * Every iterator call returns the same shared Injection.EMPTY_ITERATOR instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable2 implements Iterable {
    @Override
    public final Iterator iterator() {
        return Injection.EMPTY_ITERATOR;
    }
}
