package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Coroutine that forwards its result or error to a [CompletionHolder].
 * @param context the coroutine context
 */
@OptIn(InternalCoroutinesApi::class)
public class ResultCoroutine<T>(context: CoroutineContext) : AbstractCoroutine<T>(context, true, true) {
    /** the result or exception holder */
    public val result: CompletionHolder<T> = CompletionHolder(this)

    /**
     * Runs when the coroutine fails or is cancelled; either cause is handed to the holder.
     */
    public override fun onCancelled(e: Throwable, cancelled: Boolean) {
        result.completeExceptionallyOrCancel(e)
    }

    /**
     * Runs on normal completion with the body's return value.
     */
    public override fun onCompleted(value: T) {
        result.complete(value)
    }
}
