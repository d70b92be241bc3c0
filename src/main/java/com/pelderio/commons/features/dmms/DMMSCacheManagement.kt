/*
 * Clears the app's image caches at most once per remotely configured period. invalidateCache reads
 * the period in hours from remote config and the time of the last clear from preferences. When no
 * clear is recorded, or the period has passed, it empties the Glide and Coil memory and disk
 * caches and then stores the current time. The Glide disk clear is launched in the supplied
 * coroutine scope, so it may still be running when the new timestamp is saved.
 */
package com.pelderio.commons.features.dmms

import android.content.Context
import coil.imageLoader
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DateFormatter
import unnamed.PreferencesManager
import unnamed.RemoteConfig

@Suppress("all")
public class DMMSCacheManagement(
    internal val prefs: PreferencesManager,
    internal val remoteConfig: RemoteConfig,
    internal val context: Context,
    internal val coroutineScope: CoroutineScope
) {

    private fun clearCache() {
        Glide.get(context).apply {
            clearMemory()
            // Glide's disk clear blocks and cannot run on the main thread, so it goes into the
            // scope; the scope's dispatcher decides where it runs.
            coroutineScope.launch {
                Glide.get(this@DMMSCacheManagement.context).clearDiskCache()
            }
        }
        context.imageLoader.diskCache?.clear()
        context.imageLoader.memoryCache?.clear()
    }

    private fun isNeedToInvalidateCache(
        currentTimestamp: Long,
        cachedTimestamp: Long,
        cacheTimeInMills: Long
    ): Boolean {
        // Elapsed time exactly equal to the period counts as expired; for example, with a period
        // of 100 and timestamps 500 and 400, the difference 100 triggers a clear.
        return (currentTimestamp - cachedTimestamp) >= cacheTimeInMills
    }

    public fun invalidateCache() {
        val cacheTimeInHours = remoteConfig.getLong("dmms_cache_duration")
        val currentTimestamp = DateFormatter.getTimestampNow()
        val cachedTimestamp = prefs.getLong("DMMS_LAST_DATE_INVALIDATE_CACHE")
        // A stored value of 0 is treated as never cleared, so the first call always clears.
        if (cachedTimestamp == 0L || isNeedToInvalidateCache(
                currentTimestamp,
                cachedTimestamp,
                DateFormatter.hoursToMills(cacheTimeInHours)
            )
        ) {
            clearCache()
            // The value comes before the key in this call.
            prefs.putLong(currentTimestamp, "DMMS_LAST_DATE_INVALIDATE_CACHE")
        }
    }

    public companion object
}
