package unnamed

import com.pelderio.maps.data.repository.ChargingSpotFilterRepository
import io.reactivex.Maybe

/**
 * Reads the charging-spot filter the signed-in person saved; empty when none is saved.
 */
class GetChargingSpotFilterUseCase(private val repository: ChargingSpotFilterRepository) {
    fun getChargingSpotData(): Maybe<ChargingSpotFilter> = repository.find()
}

/** The same use case under the name the map's view model gives it. */
typealias ChargingSpotFilterUseCase = GetChargingSpotFilterUseCase
