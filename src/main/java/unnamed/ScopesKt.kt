/*
 * Creates closable coroutine scopes, including a view-model scope that prefers the immediate main
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineScope.asCloseable() = ClosableCoroutineScope(this)

fun createViewModelScope(): ClosableCoroutineScope {
    // If Dispatchers.Main.immediate throws either of these errors, the scope runs with no
    // dispatcher in its context.
    val dispatcher = try {
        Dispatchers.Main.immediate
    } catch (e: NotImplementedError) {
        EmptyCoroutineContext
    } catch (e: IllegalStateException) {
        EmptyCoroutineContext
    }
    // With SupervisorJob, a failing child does not cancel its sibling coroutines.
    return ClosableCoroutineScope(dispatcher + SupervisorJob())
}
