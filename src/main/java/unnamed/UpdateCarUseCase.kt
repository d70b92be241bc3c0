/*
 * Hands connected vehicles to the repository's database update and returns that result.
 */
package unnamed

class UpdateCarUseCase(
    private val carPageRepository: CarPageRepository
) {
    suspend fun execute(connectedVehicles: ConnectedVehicles) = carPageRepository.updateCarInDb(
        connectedVehicles
    )
}
