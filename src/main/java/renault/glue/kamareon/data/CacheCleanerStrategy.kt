package renault.glue.kamareon.data

import okhttp3.Cache

/**
 * Drops the car back end's cached responses of one car, so that its next status read goes to the
 * network.
 */
class CacheCleanerStrategy {
    lateinit var cache: Cache

    /** Removes every cached response whose address holds both the VIN and the endpoint name. */
    fun deleteFromCache(vin: String, endpoint: String) {
        val urls = cache.urls()
        while (urls.hasNext()) {
            val url = urls.next()
            if (url.contains(vin) && url.contains(endpoint)) {
                urls.remove()
            }
        }
    }
}
