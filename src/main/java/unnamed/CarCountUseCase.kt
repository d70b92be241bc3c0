/*
 * Returns the car count by delegating to the offline car page repository.
 */
package unnamed

class CarCountUseCase(
    private val carPageOfflineRepository: CarPageOfflineRepository
) {
    suspend fun execute() : Int = carPageOfflineRepository.getCarCount()
}
