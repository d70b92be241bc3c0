/*
 * Builds an RxJava Completable that, on subscription, starts a coroutine running a suspending
 * block. The top-level builder and the hidden scope extension both delegate to one internal
 * builder. The top-level builder rejects contexts that carry a Job and passes GlobalCoroutineScope
 * as the scope.
 */
package unnamed

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import io.reactivex.Completable as e51

/**
 * Creates an [e51] that runs the suspending [block] in [GlobalCoroutineScope].
 */
public fun rxCompletable(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): e51 {
    // require throws IllegalArgumentException here, so a context holding a Job fails before any
    // Completable is built.
    require(context[Job] == null) {
        "Completable context cannot contain job in it. " +
                "Its lifecycle should be managed via Disposable handle. Had $context"
    }
    // The caller's context is layered onto GlobalCoroutineScope's context inside the internal
    // builder.
    return rxCompletableInternal(GlobalCoroutineScope, context, block)
}

private fun rxCompletableInternal(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): e51 =
    e51.f { subscriber ->
        val newContext = scope.newCoroutineContext(context)
        val coroutine = ChannelSubscriber(newContext, subscriber)
        subscriber.b(CancellableContinuationHandle(coroutine))
        // The handle is registered on the subscriber before start, so it is already in place when
        // block begins running.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    }


/**
 * HIDDEN keeps this function in compiled binaries for existing callers, while new source code can
 * no longer call it.
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "CoroutineScope.rxCompletable is deprecated in favour of top-level rxCompletable",
    replaceWith = ReplaceWith("rxCompletable(context, block)")
)
public fun CoroutineScope.rxCompletable(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): e51 =
    rxCompletableInternal(this, context, block)
