/*
 * Wraps the DefaultExceptionHandler object so that exception handling and every CoroutineContext
 * operation are answered by it. Because the key is taken from the delegate, adding this handler to
 * a coroutine context fills the same slot that DefaultExceptionHandler would.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * CoroutineExceptionHandler that delegates everything to [DefaultExceptionHandler]
 * and is considered equal to it.
 */
class DelegatingExceptionHandler : CoroutineExceptionHandler {

    private val delegate = DefaultExceptionHandler

    override val key: CoroutineContext.Key<*>
        get() = delegate.key

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        delegate.handleException(context, exception)
    }

    override fun equals(other: Any?): Boolean {
        return other is DelegatingExceptionHandler || other is DefaultExceptionHandler
    }

    /**
     * The hash matches DefaultExceptionHandler's, so the objects that equals treats as equal also
     * hash alike, as the equals contract requires.
     */
    override fun hashCode(): Int {
        return DefaultExceptionHandler.hashCode()
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = delegate.fold(initial, operation)

    /**
     * These return the delegate's results, so a lookup or a plus may give back
     * DefaultExceptionHandler itself rather than this wrapper.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = delegate.get(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = delegate.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext = delegate.plus(context)
}
