/*
 * Builds a UI model from a car list, flagging whether the stored current car is electric and
 * whether any car is.
 */
package unnamed

import com.pelderio.core.models.domain.CarDomain

class CarsUiMapper(
    private val preferencesManager: Preferences,
) {
    fun toUiModel(cars: List<CarDomain>): CarsUiModel {
        // No VIN match or an empty list gives null, which makes isCurrentCarElectric false.
        val currentCar: CarDomain? = cars.firstOrNull {
            it.vin == preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        }
        return CarsUiModel(
            isCurrentCarElectric = currentCar?.energyType?.isElectric == true,
            isAnyCarElectric = cars.any {
                it.energyType.isElectric
            },
        )
    }
}
