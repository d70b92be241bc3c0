/*
 * An incomplete state with no list, reported as active or new according to the constructor flag.
 */
package unnamed

internal class EmptyState(private val active: Boolean) : IncompleteState {
    override val list: LinkedListHead? get() = null
    override val isActive: Boolean get() = active
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
