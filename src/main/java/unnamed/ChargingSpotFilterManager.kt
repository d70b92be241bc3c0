/*
 * Deletes a charging spot filter by handing it to the repository and returning the repository's
 * Maybe of Unit.
 */
package unnamed

import com.pelderio.maps.data.repository.ChargingSpotFilterRepository
import io.reactivex.Maybe
import kotlin.Unit as kjb

class ChargingSpotFilterManager(private val chargingSpotRepository: ChargingSpotFilterRepository) {
    fun deleteChargingSpotFilter(chargingSpotFilter: ChargingSpotFilter): Maybe<kjb> = chargingSpotRepository.delete(chargingSpotFilter)
}
