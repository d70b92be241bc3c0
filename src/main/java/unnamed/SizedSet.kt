package unnamed

import java.util.AbstractSet

/**
 * Subclasses must implement add and size, because the inherited add throws
 * UnsupportedOperationException.
 */
internal abstract class SizedSet<E> : AbstractSet<E>(), Set<E> {
    abstract override fun add(element: E): Boolean

    abstract override val size: Int
}
