/*
 * Forwards a future's outcome to an RxJava ObservableEmitter: a non-null result becomes one onNext
 * item, and a failure or a null result becomes onError.
 */
package com.pelderio.shared.utils.concurrent

import com.google.common.util.concurrent.FutureCallback as ResultCallback6
import io.reactivex.ObservableEmitter

class EmitterFutureCallback<V : Any>(private val emitter: ObservableEmitter<V>): ResultCallback6<V?> {

    override fun onFailure(t: Throwable) {
        emitter.onError(t)
        emitter.onComplete()
    }

    override fun onSuccess(v: V?) {
        if(v != null) {
            emitter.onNext(v)
        } else {
            emitter.onError(IllegalStateException("Result should not be null"))
        }
        emitter.onComplete()
    }
}
