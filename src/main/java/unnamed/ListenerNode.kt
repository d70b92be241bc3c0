package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Linked list node that is also a handler invoked with an optional throwable.
 */
internal abstract class ListenerNode : LockFreeLinkedListNode(), Function1<Throwable?, Unit> {
    /**
     * Cause may be null, so implementations must accept both cases.
     */
    abstract override fun invoke(cause: Throwable?)
}
