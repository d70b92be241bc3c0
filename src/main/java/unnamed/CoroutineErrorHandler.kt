package unnamed

/**
 * Wraps a suspending callback, given the error and its HttpRequestResponse, as an
 * ExceptionHandler.
 */
class CoroutineErrorHandler(
    val handler: suspend (Throwable, HttpRequestResponse) -> Unit
) : ExceptionHandler
