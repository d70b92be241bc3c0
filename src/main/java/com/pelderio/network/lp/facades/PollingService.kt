package com.pelderio.network.lp.facades

import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PollingService {
    companion object {
        private val timeUnit = TimeUnit.SECONDS
    }

    class TimeoutException : RuntimeException("Poll has timed out")

    fun <T : Any> start(
        delay: Long = 0,
        retryMax: Int,
        source: Observable<T>,
        lambda: (T) -> Status2
    ): Observable<LPResponse<T>> {
        var counter = 0
        return source
            .repeatWhen { it.delay(delay, timeUnit, Schedulers.computation()) }
            .doOnNext {
                // With retryMax 3, two items pass and the third throws, the same as in
                // PollingMechanism.
                if (counter >= retryMax - 1) {
                    throw TimeoutException()
                }
                counter++
            }
            .map {
                LPResponse(
                    status = lambda.invoke(it),
                    data = it
                )
            }
            .takeUntil(Predicate {
                // The stream completes at the first item whose status is Completed or an Error,
                // after emitting it; the pending items before it are emitted too.
                it.status == Status2.Completed || it.status is Status2.Error
            })
    }
}
