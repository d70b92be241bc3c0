package unnamed

/**
 * A reversed view on a [MutableList].
 *
 * A list that reversed "live" view on the elements of the underlying [MutableList] list.
 * Any changes to backing list are reflected in this reversed list.
 */
internal class ReversedList<T>(delegate: MutableList<T>) : AbstractMutableList<T>() {
    private val backing: MutableList<T>

    init {
        backing = delegate
    }

    /**
     * Writes go straight to the backing list, so each change shows in both views.
     */
    override fun add(index: Int, element: T) {
        backing.add(reversePositionIndex(index), element)
    }

    override fun clear() {
        backing.clear()
    }

    override fun get(index: Int): T {
        return backing[reverseElementIndex(index)]
    }

    override fun removeAt(index: Int): T {
        return backing.removeAt(reverseElementIndex(index))
    }

    override operator fun set(index: Int, element: T): T {
        return backing.set(reverseElementIndex(index), element)
    }

    /**
     * Size is read from the backing list on every call and is never cached.
     */
    override val size: Int
        get() = backing.size
}
