/*
 * Live view of the elements in set1 that are not in set2. Nothing is copied, and each call
 * recomputes its answer, so later changes to either set show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetDifferenceView extends SetOperations.SetView<Object> {
    public final Set set1;
    public final Set set2;

    public SetDifferenceView(Set set1, Set set2) {
        this.set1 = set1;
        this.set2 = set2;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.set1.contains(obj) && !this.set2.contains(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.set2.containsAll(this.set1);
    }

    @Override
    public final Iterator iterator() {
        return new com.google.common.collect.k(this);
    }

    @Override
    public final int size() {
        // Walks all of set1 on each call. For example, with set1 {a, b, c} and set2 {b}, the count
        // is 2.
        int i = 0;
        for (Object obj : this.set1) {
            if (!this.set2.contains(obj)) {
                i++;
            }
        }
        return i;
    }
}
