package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Class for an internal state of a continuation that completed with a result.
 */
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: ch0? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /** Returns `true` if this state was already cancelled. */
    val cancelled: Boolean get() = cancelCause != null

    /** Invokes handlers. */
    fun invokeHandlers(continuation: CancellableContinuationImpl<*>, cause: Throwable?) {
        // The cancel handler runs before onCancellation; either is skipped when null, and both get
        // the same cause, which may be null.
        cancelHandler?.let { continuation.callCancelHandler(it, cause) }
        onCancellation?.let { continuation.callOnCancellation(it, cause) }
    }
}
