/*
 * Wraps a possibly null lock-free list node, printed as Removed[node].
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class RemovedNode(@JvmField val node: LockFreeLinkedListNode?) {
    override fun toString(): String = "Removed[$node]"
}
