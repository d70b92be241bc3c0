/*
 * Lets a CachedValue back a Kotlin `by` property: reads return its current value and writes
 * replace it, built through the cached factory.
 */
package unnamed

import kotlin.reflect.KProperty as Property2

/**
 * Creates a [CachedValue] backed by [initializer].
 */
fun <T: Any?> cached(initializer: () -> T): CachedValue<T> = SynchronizedCachedValue(initializer)

public operator fun <T: Any?> CachedValue<T>.getValue(thisRef: Any?, property: Property2<*>): T = value
/**
 * The property name and owner are ignored, so one instance may serve any property.
 */
public operator fun <T: Any?> CachedValue<T>.setValue(thisRef: Any?, property: Property2<*>, value: T): kotlin.Unit {
    this.value = value
}
