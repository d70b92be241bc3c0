/*
 * Contract for sources that supply mappable items from a response Single.
 */
package unnamed

import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import io.reactivex.Single

interface MappableItemsSource {
    fun fetchMappableItems(emitter: Single<BenomadResponse>)
}
