package unnamed
import kotlin.coroutines.Continuation as qh1

/**
 * Turns a stored [state] back into a [Result], failing with the cause when it is a [d61].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> recoverResult(state: Any?, continuation: qh1<T>): Result<T> =
    if (state is d61) {
        Result.failure(state.a)
    } else {
        Result.success(state as T)
    }

internal fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? {
    val exception = exceptionOrNull()
    // A failure is always wrapped in d61 so recoverResult can tell it from a plain value. The
    // callback wrapper is used only when a callback is given.
    return if (exception != null) d61(exception) else if (onCancellation != null)
        e61(getOrThrow(), onCancellation) else getOrThrow()
}

internal fun <T> Result<T>.toState(continuation: nh0<*>): Any? {
    val exception = exceptionOrNull()
    return if (exception != null) d61(exception) else getOrThrow()
}
