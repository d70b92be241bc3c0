/*
 * Returns the energy type of the current car, read by its stored VIN from the local database,
 * falling back to UNKNOWN when no VIN is stored or no car or type is found.
 */
package com.pelderio.maps.domain.usecase

import com.pelderio.core.models.domain.EnergyTypeEnum
import unnamed.CarDataSource
import unnamed.PreferencesManager as Preferences

class GetEngineEnergyTypeUseCase(
    private val carRepository: CarDataSource,
    private val prefs: Preferences,
) {
    suspend fun execute(): EnergyTypeEnum {
        val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN") ?: return EnergyTypeEnum.UNKNOWN
        val car = carRepository.getCarFromDb(vin)
        return car?.energyType ?: EnergyTypeEnum.UNKNOWN
    }
}
