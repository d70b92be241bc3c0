package unnamed

import com.pelderio.maps.data.repository.ChargingSpotFilterRepository
import io.reactivex.Maybe as oa7
import kotlin.Unit as kjb

class ChargingSpotFilterManager(private val chargingSpotRepository: ChargingSpotFilterRepository) {
    /**
     * Deletion is delegated entirely to the repository, whose result is returned unchanged.
     */
    fun deleteChargingSpotFilter(chargingSpotFilter: ChargingSpotFilter): oa7<kjb> = chargingSpotRepository.delete(chargingSpotFilter)
}
