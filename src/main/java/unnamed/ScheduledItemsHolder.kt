/*
 * Declares an isActive flag and a LinkedListHead for implementers to expose.
 */
package unnamed

internal interface ScheduledItemsHolder {
    val isActive: Boolean
    val list: LinkedListHead
}
