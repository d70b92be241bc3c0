package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Two-level cache, by class and then by type-argument list. A failed compute is stored too, so
 * later calls return the same failure.
 */
internal class ParametrizedCache<T : Any>(
    private val compute: (KClass<Any>, List<KType>) -> GenericSerializer<T>?
) : ParametrizedCacheLookup<T> {

    private val cache = ConcurrentHashMap<Class<*>, SerializerCache<T>>()

    override fun get(key: KClass<Any>, types: List<KType>): Result<GenericSerializer<T>?> {
        val javaClass = key.java

        // Retrieve or create SerializerCache for the given class
        val serializerCache = cache.getOrPut(javaClass) { SerializerCache<T>() }

        // Retrieve the result from the cache or compute it once, failures included, and store it
        return serializerCache.cache.getOrPut(types) { runCatching { compute(key, types) } }
    }
}
