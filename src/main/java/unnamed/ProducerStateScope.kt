/*
 * Combines a coroutine scope with a key-value entry; awaitDispose, typed Nothing, never returns
 * normally.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ProducerStateScope<T> : CoroutineScope, KeyValueEntry<T> {
    suspend fun awaitDispose(block: () -> Unit): Nothing
}
