/*
 * Caches the Result of building a serializer for each type list, failures included. Concurrent
 * first requests for the same list may each run the producer.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class SerializerCache<T> {

    private val cache =
        ConcurrentHashMap<List<KTypeBase>, Result<GenericSerializer<T>>>()

    fun computeIfAbsent(
        types: List<KTypeBase>,
        producer: () -> GenericSerializer<T>
    ): Result<GenericSerializer<T>> = cache.getOrPut(types) {
        runCatching(producer)
    }
}
