/*
 * Small extension helpers for number formatting, null checks and bridging an RxJava Single into
 * coroutines.
 */
package com.pelderio.core.utils

import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import io.reactivex.Single

/**
 * Round and format energy
 */
fun Double.formatEnergy(): String {
    val df = DecimalFormat("#.##")
    df.roundingMode = java.math.RoundingMode.HALF_DOWN
    return df.format(this)
}

/**
 * Rounds to two places with HALF_DOWN and returns those two digits as an Int: 3.456 becomes 3.46,
 * its remainder is 0.46, and shifting the point gives 46; negatives give negative results.
 */
fun Double.getFractionPartOfDecimal(): Int =
    this.toBigDecimal()
        .setScale(2, java.math.RoundingMode.HALF_DOWN)
        .let {
            it.remainder(1.toBigDecimal()).movePointRight(it.scale())
        }
        .toInt()

inline fun Any?.isNull(block: () -> Unit) {
    if (this == null) {
        block()
    }
}

fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2)
    else null
}

/**
 * Suspends until the Single emits; an error from the Single is thrown from await.
 */
suspend fun <T> Single<T>.toDeferred(scope: CoroutineScope): T {
    return withContext(scope.coroutineContext) {
        this@toDeferred.await()
    }
}
