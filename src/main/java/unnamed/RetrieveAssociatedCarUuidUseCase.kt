package unnamed

import java.util.UUID

/**
 * The UUID of the companion device associated with the current car, null when the car has none.
 */
class RetrieveAssociatedCarUuidUseCase(
    private val associatedCarRepository: AssociatedCarRepository,
    private val carListCache: CarListCache
) {
    suspend operator fun invoke(): UUID? {
        val vin = carListCache.currentCar?.vin ?: return null
        return associatedCarRepository.retrieveAssociatedCarUUIDfromVin(vin)
    }
}
