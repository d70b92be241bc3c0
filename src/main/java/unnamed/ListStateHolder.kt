/*
 * Exposes the given linked list as scheduled items, always reporting itself inactive.
 */
package unnamed

class ListStateHolder(override val list: LinkedListHead) : ScheduledItemsHolder
{
    override val isActive: Boolean
        get() = false

    override fun toString(): String {
        return super.toString()
    }
}
