package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Class to define an application-wide coroutine scope.
 */
object GlobalCoroutineScope : CoroutineScope {

    /**
     * An empty context carries no Job, so this scope cannot be cancelled as a whole.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
