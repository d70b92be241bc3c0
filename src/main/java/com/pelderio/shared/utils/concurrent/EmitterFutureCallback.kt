package com.pelderio.shared.utils.concurrent

import unnamed.DisposableEmitter
import unnamed.ResultCallback6

class EmitterFutureCallback<V>(private val emitter: DisposableEmitter): ResultCallback6<V?> {

    override fun onFailure(t: Throwable) {
        emitter.onError(t)
        emitter.onComplete()
    }

    override fun onSuccess(v: V?) {
        // A null result becomes an IllegalStateException, so subscribers never receive null
        // values.
        if(v != null) {
            emitter.onNext(v)
        } else {
            emitter.onError(IllegalStateException("Result should not be null"))
        }
        emitter.onComplete()
    }
}
