/*
 * Mutable collection base over AbstractCollection; subclasses implement add, size and the
 * iterator.
 */
package unnamed

import java.util.AbstractCollection

public abstract class SizedCollection<E> : AbstractCollection<E>(), MutableCollection<E> {
    abstract override fun add(element: E): Boolean
    abstract override val size: Int
}
