/*
 * A lock-free list head that also serves as a ScheduledItemsHolder. It always reports itself as
 * active and returns itself as its own list.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class LinkedListHead : LockFreeLinkedListHead(), ScheduledItemsHolder {
    override val isActive: Boolean get() = true
    override val list: LinkedListHead? get() = this

    /**
     * Renders the job nodes of this list, tagged with [state].
     */
    fun getString(state: String): String = buildString {
        append("List{")
        append(state)
        append("}[")
        var first = true
        // The list is circular, so the walk starts at the head's next node and stops when it comes
        // back to the head. Only JobNode entries are printed, separated by commas.
        var cur = next as LockFreeLinkedListNode
        while (cur != this@LinkedListHead) {
            if (cur is JobNode) {
                if (first) first = false else append(", ")
                append(cur)
            }
            cur = cur.nextNode
        }
        append("]")
    }

    override fun toString(): String = super.toString()
}
