/*
 * Formats LatLng points as text; a list of points joins each point's value with pipes.
 */
package com.pelderio.shared.extensions

import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import io.reactivex.Single

/**
 * English locale keeps a dot separator, e.g. 48.85,2.35 becomes 48.85000000,2.35000000.
 */
fun LatLng.toUrlValue(): String {
    return String.format(Locale.ENGLISH, "%.8f,%.8f", latitude, longitude)
}

inline fun <reified T> Single<T>.trackExecutor(): Single<T> {
    return this
}

fun List<LatLng>.toUrlValue(): String {
    return this.joinToString(separator = "|") { it.toUrlValue() }
}
