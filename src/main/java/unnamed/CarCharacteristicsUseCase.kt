package unnamed

import kotlinx.coroutines.flow.StateFlow as StateValueFlow

class CarCharacteristicsUseCase(private val charsRepository: VehicleDataSource) {

    /**
     * Returns the repository flow directly, with no mapping or caching.
     */
    operator fun invoke(): StateValueFlow<CarStatusState> = charsRepository.getCarCharacteristicsFlow()
}
