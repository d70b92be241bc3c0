/*
 * Each use call runs its block on the shared AccessorState while holding the lock. Before the lock
 * is released, it recomputes the load states and publishes them to the flow, so collectors see
 * states that match the latest change.
 */
package unnamed

import androidx.paging.AccessorState
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Minimal wrapper around [AccessorState] that provides the ability to perform
 * thread-safe LoadStates calculations.
 */
internal class LockedAccessorState<Key : Any, Value : Any> {
    private val lock = ReentrantLock()
    private val _loadStates = MutableStateFlow(LoadStates.IDLE)
    val accessorState = AccessorState<Key, Value>()

    val loadStates: StateFlow<LoadStates> get() = _loadStates

    /**
     * Returns the block's own result. If the block throws, also is skipped, so loadStates keeps
     * its previous value.
     */
    fun <R> use(block: AccessorState<Key, Value>.() -> R): R = lock.withLock {
        accessorState.block().also {
            _loadStates.value = accessorState.computeLoadStates()
        }
    }
}
