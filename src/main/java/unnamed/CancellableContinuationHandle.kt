package unnamed

import io.reactivex.functions.Cancellable
import kotlinx.coroutines.Job as n

/**
 * Cancels [cont] when this handle is cancelled.
 */
class CancellableContinuationHandle(
        private val cont: n
) : Cancellable {
    /**
     * Only cancels the wrapped continuation. The handle keeps no state of its own.
     */
    override fun cancel() {
        cont.cancel()
    }
}
