package unnamed

import java.util.UUID

/**
 * Stores the UUID of the device just associated against the current car's VIN; without a current
 * car nothing is stored.
 */
class SaveAssociatedCarUuidUseCase(
    private val associatedCarRepository: AssociatedCarRepository,
    private val carListCache: CarListCache
) {
    suspend operator fun invoke(carId: UUID) {
        val vin = carListCache.currentCar?.vin ?: return
        associatedCarRepository.saveAssociatedCarUUID(vin, carId)
    }
}
