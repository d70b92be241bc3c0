/*
 * A shared do-nothing handle: dispose does nothing, parent is null, and childCancelled returns
 * false.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.DisposableHandle

@PublishedApi
internal object NonDisposableHandle2 : DisposableHandle, ChildJob {
    override fun dispose() {}
    override val parent: Job? get() = null
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
