/*
 * A List that also marks itself RandomAccess and adds three methods: clearing pending state, a
 * sortedness query and one that returns a list for a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<E> extends List<E>, RandomAccess {
    void clearPending();

    boolean isSorted();

    RandomAccessList<E> withCapacity(int capacity);
}
