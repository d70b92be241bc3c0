/*
 * Asks the repository to start instant climate control for a vehicle and returns a cold flow that
 * emits one domain value built from the outcome.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.remotes

import com.pelderio.core.facade.Result2
import kotlinx.coroutines.flow.flow
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import unnamed.HvacInstantDomain
import unnamed.HvacRepository
import unnamed.HvacStartMapper

class HvacInstantUseCase(
    private val hvacRepository: HvacRepository,
    private val hvacInstantDomainMapper: HvacStartMapper
) {

    fun execute(vin: String, targetTemperature: Double? = null) = flow<HvacInstantDomain> {
        val either: Result2<Kamereon2Resource<HvacStartData>> =
            hvacRepository.postHvacInstantStart(vin, targetTemperature)

        if (either is Result2.Success) {
            emit(hvacInstantDomainMapper.mapDataToDomain(either.data))
        } else {
            // A non-success result emits a default-constructed domain object instead of failing,
            // so collectors still get one value.
            val res = HvacInstantDomain()
            emit(res)
        }
    }
}
