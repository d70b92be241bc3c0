package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.handlerException
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

/**
 * Passes [exception] to every platform [CoroutineExceptionHandler] and then, with the
 * coroutine context attached, to the final-resort propagation.
 */
public fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
    // use additional extension handlers
    for (handler in platformExceptionHandlers) {
        try {
            handler.handleException(context, exception)
        } catch (processed: ExceptionSuccessfullyProcessed) {
            // A handler throwing ExceptionSuccessfullyProcessed ends all handling. Later handlers
            // and the final-resort propagation are skipped.
            return
        } catch (t: Throwable) {
            // Propagate as a last resort if a custom handler failed to handle the exception
            propagateExceptionFinalResort(handlerException(exception, t))
        }
    }

    // If attaching the context throws, that failure must not stop the exception from propagating
    // below.
    try {
        // Attach coroutine context
        exception.addSuppressed(DiagnosticCoroutineContextException(context))
    } catch (t: Throwable) {
        // ignore
    }
    propagateExceptionFinalResort(exception)
}
