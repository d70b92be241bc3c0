/*
 * Read-only window onto a backing list, repositioned by move; empty until move is first called.
 */
package unnamed

import java.util.RandomAccess

class SubList<E>(private val list: List<E>) : AbstractList<E>(), RandomAccess {
    private var offset: Int = 0
    private var length: Int = 0

    fun move(fromIndex: Int, toIndex: Int) {
        val size = list.size
        checkRangeIndexes(fromIndex, toIndex, size)
        offset = fromIndex
        length = toIndex - fromIndex
    }

    /**
     * With move(2, 5), get(0) reads list[2] and size is 3.
     */
    override fun get(index: Int): E {
        checkElementIndex(index, length)

        return list[(offset + index)]
    }

    override val size: Int
        get() = length
}
