/*
 * Picks a cache implementation for serializers keyed by class: if java.lang.ClassValue loads, both
 * factories build ClassValue-based caches, otherwise map-keyed ones. The check runs once, when
 * hasClassValue is initialised.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

// Whether java.lang.ClassValue is available on the running platform
private val hasClassValue = runCatching { Class.forName("java.lang.ClassValue") }.isSuccess

internal fun <T : Any> createCache(
    factory: (KClass<*>) -> GenericSerializer<T?>?
): ClassCache<T> {
    return if (hasClassValue) ClassValueCache(factory) else ClassKeyedCache(factory)
}

internal fun <T : Any> createParametrizedCache(
    factory: (KClass<Any>, List<KType>) -> GenericSerializer<T>?
): ParametrizedCacheLookup<T> {
    return if (hasClassValue) {
        ClassValueParametrizedCache(factory)
    } else {
        ParametrizedCache(factory)
    }
}
