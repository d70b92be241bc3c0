/*
 * For each Throwable class, gives the function built by createConstructor. It is computed on the
 * first lookup of that class and then served from the ClassValue, and it may be null.
 */
package unnamed

import kotlinx.coroutines.internal.createConstructor

/**
 * Cache that uses [ClassValue] to store already created constructors.
 */
internal object ThrowableConstructors : ThrowableCache() {

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private val constructorCache: ClassValue<Function1<Throwable, Throwable>> =
        object : ClassValue<Function1<Throwable, Throwable>>() {
            override fun computeValue(type: Class<*>): Function1<Throwable, Throwable>? =
                createConstructor(type as Class<Throwable>)
        }

    override fun get(key: Class<out Throwable>): Function1<Throwable, Throwable>? =
        constructorCache[key]
}
