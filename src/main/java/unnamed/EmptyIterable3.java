/*
 * An Iterable whose iterator call returns the shared SharedUtils.EMPTY_ITERATOR instance every
 * time.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable3 implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        return SharedUtils.EMPTY_ITERATOR;
    }
}
