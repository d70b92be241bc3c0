/*
 * Creates RxJava 2 Observables whose items come from a suspending block run in a coroutine. Each
 * subscription goes through Observable.create and starts its own RxObservableCoroutine bound to
 * that subscriber. The public top-level function runs on GlobalScope and rejects contexts carrying
 * a Job, while the hidden extension uses the caller's scope.
 */
package unnamed

import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.rx2.RxObservableCoroutine

public fun <T : Any> rxObservable(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend ProducerScope<T>.() -> Unit
): Observable<T> {
        // A Job in the context fails with IllegalArgumentException, because the subscription's
        // Disposable is meant to own the coroutine's lifecycle.
        require(context[Job] == null) { "Observable context cannot contain job in it." +
                "Its lifecycle should be managed via Disposable handle. Had $context" }
        return rxObservableInternal(GlobalScope, context, block)
}

private fun <T : Any> rxObservableInternal(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend ProducerScope<T>.() -> Unit
): Observable<T> = Observable.create { subscriber ->
        val newContext = scope.newCoroutineContext(context)
        val coroutine = RxObservableCoroutine(newContext, subscriber)
        subscriber.setCancellable(bj9(coroutine))
        // DEFAULT start schedules the block at once on the context's dispatcher; the coroutine
        // also serves as the block's receiver.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
}
    
/**
 * HIDDEN keeps compiled callers linking while making the extension uncallable from source.
 */
@Deprecated(
        level = DeprecationLevel.HIDDEN, message = "CoroutineScope.rxObservable is deprecated in favour of top-level rxObservable",
        replaceWith = ReplaceWith("rxObservable(context, block)")
)
public fun <T : Any> CoroutineScope.rxObservable(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend ProducerScope<T>.() -> Unit
): Observable<T> = rxObservableInternal(this, context, block)
