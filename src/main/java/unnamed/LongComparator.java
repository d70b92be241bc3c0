/*
 * Comparator for boxed Long values in ascending order. Arguments that are not Long throw
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class LongComparator implements Comparator {
    public static final LongComparator INSTANCE = new LongComparator();

    @Override
    public final int compare(Object l, Object l2) {
        long longValue = ((Long) l).longValue();
        long longValue2 = ((Long) l2).longValue();
        // An explicit three-way comparison, because subtracting the two longs could overflow and
        // flip the sign.
        return longValue < longValue2 ? -1 : longValue == longValue2 ? 0 : 1;
    }
}
