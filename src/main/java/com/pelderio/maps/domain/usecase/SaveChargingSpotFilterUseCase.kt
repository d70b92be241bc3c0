/*
 * Saves a charging spot filter by first deleting the matching stored one and then saving it. If
 * the delete Maybe completes empty, flatMap never runs the save.
 */
package com.pelderio.maps.domain.usecase

import com.pelderio.maps.data.repository.ChargingSpotFilterRepository
import unnamed.ChargingSpotFilter
import io.reactivex.Maybe

class SaveChargingSpotFilterUseCase(
    private val chargingSpotFilterRepository: ChargingSpotFilterRepository
) {

    fun save(chargingSpotFilter: ChargingSpotFilter): Maybe<Long> =
        chargingSpotFilterRepository.delete(chargingSpotFilter)
            .flatMap {
                chargingSpotFilterRepository.save(chargingSpotFilter)
            }
}
