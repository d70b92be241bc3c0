/*
 * Hands callers the data source's car-characteristics state flow unchanged, through the invoke
 * operator.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class CarCharacteristicsUseCase(private val charsRepository: VehicleDataSource) {

    operator fun invoke(): StateFlow<CarStatusState> = charsRepository.getCarCharacteristicsFlow()
}
