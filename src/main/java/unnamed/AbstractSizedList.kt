/*
 * Mutable list base on java.util.AbstractList whose subclasses must supply size and indexed add,
 * removeAt and set.
 */
package unnamed

import java.util.AbstractList

public abstract class AbstractSizedList<E> :
    AbstractList<E>(), MutableList<E> {

    public abstract override val size: Int

    public abstract override fun add(index: Int, element: E)
    public abstract override fun removeAt(index: Int): E
    public abstract override fun set(index: Int, element: E): E
}
