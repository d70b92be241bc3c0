package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import io.reactivex.Maybe

/**
 * Creates a cold [Maybe] that runs a given [block] in a coroutine and emits its result.
 * Every subscription to the resulting [Maybe] starts its own coroutine.
 *
 * Coroutine context can be specified with [context] argument; it must not contain a [Job].
 */
public fun <T : Any> rxMaybe(
    context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T?
): Maybe<T> {
    // A Job would tie the coroutine to an outside lifecycle. Cancellation must come only from
    // disposing the subscription.
    require(context[Job] === null) { "Maybe context cannot contain job in it." + "Its lifecycle should be managed via Disposable handle. Had $context" }
    return rxMaybeInternal(GlobalScope, context, block)
}

/**
 * HIDDEN keeps this in compiled code for existing callers but hides it from new source.
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "CoroutineScope.rxMaybe is deprecated in favour of top-level rxMaybe",
    replaceWith = ReplaceWith(expression = "rxMaybe(context, block)")
)
public fun <T : Any> CoroutineScope.rxMaybe(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T?
): Maybe<T> = rxMaybeInternal(this, context, block)

private fun <T : Any> rxMaybeInternal(
    scope: CoroutineScope, // support for legacy rxMaybe in scope
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T?
): Maybe<T> = Maybe.create { subscriber: MaybeEmitter<T> ->
    val newContext = scope.newCoroutineContext(context)
    val coroutine = MaybeCoroutine(newContext, subscriber)
    // The cancellable is registered before start, so a disposal during the first run of the block
    // still cancels the coroutine.
    subscriber.setCancellable(CoroutineCancellable(coroutine))
    // Each subscription reaches this point, so each one runs the block anew.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
}
