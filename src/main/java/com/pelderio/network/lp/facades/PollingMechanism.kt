/*
 * Turns a one-shot source into a poll: it resubscribes after each completion, waiting delay
 * seconds on the io scheduler, and maps items to the downstream type. It completes after emitting
 * the first mapped item that meets pollingCondition; too many items end it with a timeout error.
 */
package com.pelderio.network.lp.facades

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PollingMechanism<Upstream, Downstream>(
    private val delay: Long = 0,
    private val maxAttempts: Int,
    private val upstreamToDownstreamMapper: (Upstream) -> Downstream,
    private val pollingCondition: (Downstream) -> Boolean
) : ObservableTransformer<Upstream, Downstream> {

    override fun apply(upstream: Observable<Upstream>): ObservableSource<Downstream> {

        var counter = 0

        return upstream
            .repeatWhen { observable -> observable.delay(delay, TIME_UNIT, Schedulers.io()) }
            .doOnNext {
                // With maxAttempts = 3, two items pass and the third throws, so at most
                // maxAttempts - 1 items are mapped.
                if (counter >= maxAttempts - 1) {
                    throw PollingService.TimeoutException()
                }
                counter++
            }
            .map(upstreamToDownstreamMapper)
            .takeUntil(Predicate { pollingCondition(it) })
    }

    companion object {
        val TIME_UNIT = TimeUnit.SECONDS
    }
}
