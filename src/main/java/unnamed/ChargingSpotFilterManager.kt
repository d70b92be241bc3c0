package unnamed

import com.pelderio.maps.data.repository.ChargingSpotFilterRepository

class ChargingSpotFilterManager(private val chargingSpotRepository: ChargingSpotFilterRepository) {
    /**
     * Deletion is delegated entirely to the repository, whose result is returned unchanged.
     */
    fun deleteChargingSpotFilter(chargingSpotFilter: ChargingSpotFilter): oa7<kjb> = chargingSpotRepository.delete(chargingSpotFilter)
}
