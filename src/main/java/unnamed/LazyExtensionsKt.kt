/*
 * Creates a Lazy that already holds its value, using the stdlib's internal InitializedLazyImpl
 * through suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.InitializedLazyImpl
import kotlin.reflect.KProperty

private operator fun <T> Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

fun <T> lazyOf(value: T): Lazy<T> {
    return InitializedLazyImpl(value)
}
