package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Element of the coroutine context that is copied for child coroutines.
 */
public interface ChildThreadContextElement<S> : ThreadContextElement<S> {

    /**
     * Calculates a modified element that should be used in a child coroutine.
     */
    public fun copyForChild(): ChildThreadContextElement<S>

    /**
     * Merges the modified element from a child coroutine with original element.
     */
    public fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext

    /**
     * The fold, get, minusKey and plus overrides keep this element usable as a full
     * CoroutineContext.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R

    override val key: CoroutineContext.Key<*>

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext

    override fun plus(context: CoroutineContext): CoroutineContext

    /**
     * The returned state is what restoreThreadContext later receives as oldState.
     */
    override fun updateThreadContext(context: CoroutineContext): S

    /**
     * Puts back the state returned by the matching updateThreadContext call.
     */
    override fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
