/*
 * Adapts a Guava ListenableFuture into an RxJava Observable; each subscription registers a fresh
 * EmitterFutureCallback that passes on the future's result or failure.
 */
package com.pelderio.shared.utils.concurrent

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors

import com.google.common.util.concurrent.ListenableFuture as Callable2
import io.reactivex.Observable

fun <V : Any> Callable2<V>.toObservable() : Observable<V> {

    return Observable.create { emitter ->

        val callback = EmitterFutureCallback<V>(emitter)

        // The direct executor runs the callback on the thread that completes the future, or right
        // away if it is already done.
        Futures.addCallback(this, callback, MoreExecutors.directExecutor())
    }
}
