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
    override fun fold(initial: Any?, operation: BinaryFunction): Any?

    override fun getKey(): CoroutineContext.Key<*>

    override fun get(key: CoroutineContext.Key<*>): CoroutineContext.Element?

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
