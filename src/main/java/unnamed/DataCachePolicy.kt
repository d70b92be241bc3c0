/*
 * Decides whether cached data needs refetching by comparing its age with the lifetime of its API
 * source.
 */
package unnamed

import com.pelderio.shared.repository.DataApiSource

interface DataCachePolicy {

    val apiSource: DataApiSource get() = DataApiSource.None
    var lastUpdateTimeInMilli: Long
    val currentAndLastUpdateDiffInMilli get() = System.currentTimeMillis() - lastUpdateTimeInMilli
    val lifeTimeInMilli get() = apiSource.lifeTimeInMilli
    val isDataTooOld: Boolean get() = currentAndLastUpdateDiffInMilli > lifeTimeInMilli
    val isEternal: Boolean get() = lifeTimeInMilli < 0
    /**
     * Force always fetches; e.g. lifetime 60000 ms and last update 90000 ms ago means too old, so
     * fetch, but a negative lifetime never expires.
     */
    fun shouldBeFetched(force: Boolean = false) = force || (!isEternal && isDataTooOld)
}
