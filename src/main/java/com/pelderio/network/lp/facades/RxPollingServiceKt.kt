@file:JvmName("RxPollingServiceKt")

package com.pelderio.network.lp.facades

import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

/**
 * True for Synchronized2, Completed, Cancelled and Rejected. The takeUntil in startPolling completes
 * the stream after emitting the first response with such a status.
 */
fun hasAcceptedStatus(status: Status2?): Boolean {
    return when (status) {
        Status2.Synchronized,
        Status2.Completed -> true

        is Status2.Error.Cancelled,
        is Status2.Error.Rejected -> true
        else -> false
    }
}

fun <T : Any> startPolling(
    delay: Long = 0L,
    retryMax: Int,
    lambda: (T) -> Status2
): ObservableTransformer<T, LPResponse<T>> {

    return ObservableTransformer<T, LPResponse<T>> { source ->

        val repeatDelay: (Observable<Any>) -> ObservableSource<*> = { observable ->
            observable.delay(delay,
                PollingConfig.TIME_UNIT,
                Schedulers.io())
        }

        // repeatWhen only resubscribes after source completes, waiting delay in
        // PollingConfig.TIME_UNIT on the io scheduler. Counting runs before map and takeUntil, so
        // the response that ends polling still uses a count.
        return@ObservableTransformer Observable.defer<LPResponse<T>> {
            // Each subscription counts its own polls
            var counter = 0
            source
            .repeatWhen(repeatDelay)
            .doOnNext {
                // With retryMax = 3, two items pass and the third throws; retryMax of 1 or less
                // throws on the first item. Every subscription starts again from zero.
                if (counter >= retryMax - 1) throw PollingService.TimeoutException()
                else counter++
            }
            .map { data ->
                LPResponse(
                    status = lambda(data),
                    data = data
                )
            }
            .takeUntil(Predicate { hasAcceptedStatus(it.status) })
        }
    }
}
