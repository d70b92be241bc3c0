package unnamed

/**
 * Stores the fetched vehicles in the car database (the first fetch, or after the garage was empty).
 */
class CarPageRepositoryInsertUseCase(
    private val carPageRepository: CarPageRepository
) {
    suspend fun execute(connectedVehicles: ConnectedVehicles) = carPageRepository.insertInCarDb(
        connectedVehicles
    )
}
