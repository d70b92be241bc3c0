/*
 * Bridges coroutines to RxJava `Single`. Because `Single.create` runs its lambda for each
 * subscriber, every subscription starts a new coroutine that runs `block`. The emitter's
 * cancellable is set to a handle around that coroutine, so disposing the subscription reaches the
 * coroutine. The top-level builder always uses `GlobalCoroutineScope`, while the hidden extension
 * uses its receiver scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import io.reactivex.Single

public fun <T : Any> rxSingle(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Single<T> {
    // Rejects any context that carries a `Job`, because the coroutine's lifetime is meant to be
    // controlled through the `Single`'s disposal.
    require(context[Job] == null) {
        "Single context cannot contain job in it." +
                "Its lifecycle should be managed via Disposable handle. Had $context"
    }
    return rxSingleInternal(GlobalCoroutineScope, context, block)
}

private fun <T : Any> rxSingleInternal(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T): Single<T> =
    Single.create { emitter ->
        val newContext = scope.newCoroutineContext(context)
        val coroutine = CallbackCoroutine(newContext, emitter)
        // The cancellable is registered before the coroutine starts, so a disposal that happens
        // while `block` runs is already wired up.
        emitter.setCancellable(CancellableContinuationHandle(coroutine))
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    }

/**
 * `HIDDEN` means Kotlin source can no longer call this overload, although the declaration itself
 * is kept.
 */
@Deprecated(
    message = "CoroutineScope.rxSingle is deprecated in favour of top-level rxSingle",
    level = DeprecationLevel.HIDDEN,
    replaceWith = ReplaceWith("rxSingle(context, block)")
)
public fun <T : Any> CoroutineScope.rxSingle(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Single<T> = rxSingleInternal(this, context, block)
