/*
 * An Iterable whose implementations also report the Comparator for their elements.
 */
package unnamed;

import java.util.Comparator;

public interface ComparableIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
