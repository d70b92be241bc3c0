/*
 * Holds preference values in one process-wide LRU memory cache keyed by string, with typed reads,
 * presence checks and removal.
 */
package com.bradeza.configurator.central.legacy

import android.util.LruCache as LruCache2

object PrefsCacheManager {

    private val cache = LruCache2<String, Any?>(cacheSize)

    private const val cacheSize: Int = 4096 * 1024

    fun clearCache() = cache.evictAll()

    fun existInMemory(key: String): Boolean =  cache[key] != null

    fun remove(key: String) {
        cache.remove(key)
    }

    fun <T> retrieveValue(key: String, classz: Class<T>): T? =  classz.cast(cache[key])

    fun putValue(key: String, o: Any?) {
        // LruCache rejects null values, so a null clears the key instead.
        if (o == null) cache.remove(key) else cache.put(key, o)
    }

}
